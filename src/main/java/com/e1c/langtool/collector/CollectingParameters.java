/*
 * Holds the child-object flag fixed at construction. With false, the collector tests receive no
 * values at all.
 */
package com.e1c.langtool.collector;

/**
 * Collecting parameters given when the collection is built.
 */
public class CollectingParameters
    implements ICollectingParameters
{
    private final boolean collectChildObjects;

    public CollectingParameters(boolean collectChildObjects)
    {
        this.collectChildObjects = collectChildObjects;
    }

    @Override
    public boolean isCollectChildObjects()
    {
        return collectChildObjects;
    }
}
