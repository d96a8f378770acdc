package com.e1c.langtool.settings;

import java.util.List;

/**
 * Contributes the settings of a set of translatable features.
 */
public interface FeatureSettingsContributor
{
    List<FeatureSettings> getFeatureSettings();
}
