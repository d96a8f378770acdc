package com.e1c.langtool.emf.settings;

import com.e1c.langtool.settings.FeatureSettings;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Feature settings of one EMF structural feature.
 */
public interface EFeatureSettings
    extends FeatureSettings
{
    EStructuralFeature getFeature();
}
