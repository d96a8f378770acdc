/*
 * Collects feature values from every node of a geographical schema walk by handing each node to
 * FeaturesCollectorUtil.collectFeatures. create builds the collector and lets the plugin's Guice
 * injector fill the service fields, which must happen before process because the collecting
 * context is built from them. The context, and the default language code inside it, are created at
 * the first node and reused for the rest of the walk.
 */
package com.e1c.langtool.v8.dt.geos;

import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.dt.core.platform.IV8ProjectManager;
import com.e1c.langtool.collector.FeatureValue;
import com.e1c.langtool.collector.FeatureValueCollector;
import com.e1c.langtool.collector.ICollectingParameters;
import com.e1c.langtool.collector.IFeatureValueCollectingService;
import com.e1c.langtool.emf.collector.IComputedNameService;
import com.e1c.langtool.emf.naming.ITranslationFeatureKeyProvider;
import com.e1c.langtool.emf.settings.IFeatureSettingsService;
import com.e1c.langtool.v8.dt.collector.CollectingContext;
import com.e1c.langtool.v8.dt.collector.FeaturesCollectorUtil;
import com.e1c.langtool.v8.dt.internal.geos.GeosPlugin;
import com.google.inject.Inject;

import java.util.function.BiConsumer;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;

/**
 * Сборщик объекта из географической схемы.
 */
public class GeosFeaturesCollector extends GeoSchemeProcessor implements FeatureValueCollector
{
    @Inject
    private IFeatureSettingsService settingsService;

    @Inject
    private ITranslationFeatureKeyProvider featureKeyProvider;

    @Inject
    private IV8ProjectManager v8ProjectManager;

    @Inject
    private IComputedNameService computedNameService;

    @Inject
    private IFeatureValueCollectingService collectingService;

    private ICollectingParameters parameters;
    private CollectingContext context;
    private BiConsumer<Object, FeatureValue> addAction;
    private String defaultLanguageCode;

    public static GeosFeaturesCollector create(EObject object, ICollectingParameters parameters,
            BiConsumer<Object, FeatureValue> addAction)
    {
        // The cast to IBmObject throws ClassCastException for an EObject that is not one.
        Assert.isNotNull(object, "Object cannot be null");
        GeosFeaturesCollector collector = new GeosFeaturesCollector((IBmObject)object, parameters, addAction);
        // Without this step the injected service fields stay null, and the context would be built
        // with null services.
        GeosPlugin.getDefault()
            .getInjector()
            .injectMembers(collector); // Для использования DI для полей класс "должен инстанцироваться guice".
        return collector;
    }

    public GeosFeaturesCollector(IBmObject object, ICollectingParameters parameters,
            BiConsumer<Object, FeatureValue> addAction)
    {
        super(object);
        Assert.isLegal(parameters != null, "Parameters cannot be null."); //$NON-NLS-1$

        this.parameters = parameters;
        // Whether schema, layer and legend children are visited follows the collecting parameters
        // given at construction.
        super.setProcessChildObjects(parameters.isCollectChildObjects());
        this.addAction = addAction;
    }

    @Override
    protected <T extends EObject> void doProcess(T object, Class<T> clazz, IProgressMonitor monitor)
    {
        FeaturesCollectorUtil.collectFeatures(object, getContext(), monitor);
        // Closes this node's monitor share whatever collectFeatures reported.
        monitor.done();
    }

    private CollectingContext getContext()
    {
        // Built lazily because the injected fields are not yet set while the constructor runs.
        if (context == null)
        {
            context = new CollectingContext(parameters, collectingService, settingsService, featureKeyProvider,
                    computedNameService, getDefaultLanguageCode(object), addAction);
        }
        return context;
    }

    private String getDefaultLanguageCode(EObject context)
    {
        if (defaultLanguageCode == null)
        {
            defaultLanguageCode = FeaturesCollectorUtil.getDefaultLanguageCode(context, v8ProjectManager);
        }
        return defaultLanguageCode;
    }
}
