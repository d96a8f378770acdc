package com.e1c.langtool.settings;

/**
 * How the texts of one translatable feature are treated.
 */
public interface FeatureSettings
{
    boolean isModel();

    boolean isInterface();

    boolean isUnique();

    boolean isCamelCase();

    boolean isFormat();
}
