package com.e1c.langtool.emf.settings;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Gives the feature settings that apply to an object, model-level and interface-level apart.
 */
public interface IFeatureSettingsService
{
    List<EFeatureSettings> getModelSettings(EObject object);

    List<EFeatureSettings> getInterfaceSettings(EObject object);
}
