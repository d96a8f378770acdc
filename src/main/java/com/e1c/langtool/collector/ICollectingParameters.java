package com.e1c.langtool.collector;

/**
 * The parameters of one collection.
 */
public interface ICollectingParameters
{
    boolean isCollectChildObjects();
}
