/*
 * Pairs a text with its key and the settings of the feature it was read from. The collector hands
 * one to the add action for each non-empty text.
 */
package com.e1c.langtool.collector;

import com.e1c.langtool.settings.FeatureSettings;

/**
 * One translatable text with its key and the settings of its feature.
 */
public class FeatureValue
{
    /**
     * Built by appending the feature name to the object's key, for example layerItems.0.text.
     */
    private final FeatureKey key;
    private final FeatureSettings settings;
    private final String text;

    public FeatureValue(FeatureKey key, FeatureSettings settings, String text)
    {
        this.key = key;
        this.settings = settings;
        this.text = text;
    }

    public FeatureKey getKey()
    {
        return key;
    }

    public FeatureSettings getSettings()
    {
        return settings;
    }

    public String getText()
    {
        return text;
    }
}
