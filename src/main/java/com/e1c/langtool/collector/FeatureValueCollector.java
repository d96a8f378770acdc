package com.e1c.langtool.collector;

import com.e1c.langtool.IBasicProcessor;

/**
 * A processor that collects feature values.
 */
public interface FeatureValueCollector
    extends IBasicProcessor
{
}
