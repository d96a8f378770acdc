package com.e1c.langtool.collector;

/**
 * The service that feature value collections are run by.
 */
public interface IFeatureValueCollectingService
{
}
