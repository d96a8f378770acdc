package com.e1c.langtool.collector;

/**
 * The key of a translatable feature; its text is given by toString.
 */
public interface FeatureKey
{
    FeatureKey append(String segment);
}
