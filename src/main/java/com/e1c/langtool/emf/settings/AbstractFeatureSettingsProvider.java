/*
 * Gives each request a fresh ArrayList that the subclass fills through the matching compute
 * method. A caller may therefore change the returned list without affecting later calls. An object
 * with no matching settings gets an empty list, as the settings test expects for a point shape's
 * interface settings.
 */
package com.e1c.langtool.emf.settings;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Fills a new list for each request through the matching compute method.
 */
public abstract class AbstractFeatureSettingsProvider
    implements IFeatureSettingsService
{
    @Override
    public List<EFeatureSettings> getModelSettings(EObject object)
    {
        List<EFeatureSettings> settings = new ArrayList<>();
        doComputeModelSettings(settings, object);
        return settings;
    }

    @Override
    public List<EFeatureSettings> getInterfaceSettings(EObject object)
    {
        List<EFeatureSettings> settings = new ArrayList<>();
        doComputeInterfaceSettings(settings, object);
        return settings;
    }

    protected abstract void doComputeModelSettings(List<EFeatureSettings> settings, EObject object);

    protected abstract void doComputeInterfaceSettings(List<EFeatureSettings> settings, EObject object);
}
