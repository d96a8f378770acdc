/*
 * Settings whose feature and five flags are written only through the nested Builder. Each flag
 * starts false, and a builder setter can only turn it true. build returns the very instance the
 * builder fills, not a copy, so later setter calls on the same builder still change the returned
 * settings. Equality is by identity, which the settings tests rely on when comparing against the
 * Literals constants.
 */
package com.e1c.langtool.v8.dt.settings;

import com.e1c.langtool.emf.settings.EFeatureSettings;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Feature settings of one structural feature, made by its Builder.
 */
public final class V8FeatureSettings
    implements EFeatureSettings
{
    private EStructuralFeature feature;
    private boolean model;
    /**
     * Backs isInterface. It cannot be called interface, because that is a Java keyword.
     */
    private boolean interfaceLevel;
    private boolean unique;
    private boolean camelCase;
    private boolean format;

    private V8FeatureSettings()
    {
    }

    @Override
    public EStructuralFeature getFeature()
    {
        return feature;
    }

    @Override
    public boolean isModel()
    {
        return model;
    }

    @Override
    public boolean isInterface()
    {
        return interfaceLevel;
    }

    @Override
    public boolean isUnique()
    {
        return unique;
    }

    @Override
    public boolean isCamelCase()
    {
        return camelCase;
    }

    @Override
    public boolean isFormat()
    {
        return format;
    }

    /**
     * Sets the feature and its flags; build gives the settings.
     */
    public static class Builder
    {
        /**
         * One instance per builder. Every build call on the same builder returns it.
         */
        private final V8FeatureSettings settings = new V8FeatureSettings();

        /**
         * If this is never called, getFeature returns null.
         */
        public Builder setFeature(EStructuralFeature feature)
        {
            settings.feature = feature;
            return this;
        }

        public Builder setModel()
        {
            settings.model = true;
            return this;
        }

        public Builder setInterface()
        {
            settings.interfaceLevel = true;
            return this;
        }

        public Builder setUnique()
        {
            settings.unique = true;
            return this;
        }

        public Builder setCamelCase()
        {
            settings.camelCase = true;
            return this;
        }

        public Builder setFormat()
        {
            settings.format = true;
            return this;
        }

        public V8FeatureSettings build()
        {
            return settings;
        }
    }
}
