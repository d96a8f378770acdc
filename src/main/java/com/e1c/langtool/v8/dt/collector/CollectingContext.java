/*
 * Bundles everything one collection run shares between the objects it visits: the parameters, the
 * services, the default language code and the add action. FeaturesCollectorUtil reads the settings
 * service, the key provider, the language code and the add action from it for each object. Every
 * field is final and set only by the constructor, so one context stays fixed for the whole run.
 */
package com.e1c.langtool.v8.dt.collector;

import com.e1c.langtool.collector.FeatureValue;
import com.e1c.langtool.collector.ICollectingParameters;
import com.e1c.langtool.collector.IFeatureValueCollectingService;
import com.e1c.langtool.emf.collector.IComputedNameService;
import com.e1c.langtool.emf.naming.ITranslationFeatureKeyProvider;
import com.e1c.langtool.emf.settings.IFeatureSettingsService;

import java.util.function.BiConsumer;

/**
 * The services and values that one collection shares between its objects.
 */
public class CollectingContext
{
    private final ICollectingParameters parameters;
    private final IFeatureValueCollectingService collectingService;
    private final IFeatureSettingsService settingsService;
    private final ITranslationFeatureKeyProvider featureKeyProvider;
    private final IComputedNameService computedNameService;
    /**
     * May be null: FeaturesCollectorUtil.getDefaultLanguageCode gives null where no project holds
     * the object. A null code finds no entry in a text map, so only plain string features are
     * collected, as the collector test without a project shows.
     */
    private final String defaultLanguageCode;
    /**
     * Receives the object and one FeatureValue for each non-empty text. Model settings come first,
     * then interface settings, in the order the settings service gives them.
     */
    private final BiConsumer<Object, FeatureValue> addAction;

    /**
     * Stores each argument as given, with no checks or copies.
     */
    public CollectingContext(ICollectingParameters parameters, IFeatureValueCollectingService collectingService,
            IFeatureSettingsService settingsService, ITranslationFeatureKeyProvider featureKeyProvider,
            IComputedNameService computedNameService, String defaultLanguageCode,
            BiConsumer<Object, FeatureValue> addAction)
    {
        this.parameters = parameters;
        this.collectingService = collectingService;
        this.settingsService = settingsService;
        this.featureKeyProvider = featureKeyProvider;
        this.computedNameService = computedNameService;
        this.defaultLanguageCode = defaultLanguageCode;
        this.addAction = addAction;
    }

    public IFeatureSettingsService getSettingsService()
    {
        return settingsService;
    }

    public ITranslationFeatureKeyProvider getFeatureKeyProvider()
    {
        return featureKeyProvider;
    }

    public String getDefaultLanguageCode()
    {
        return defaultLanguageCode;
    }

    public BiConsumer<Object, FeatureValue> getAddAction()
    {
        return addAction;
    }
}
