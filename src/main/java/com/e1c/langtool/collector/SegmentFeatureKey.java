/*
 * Keeps a key as a list of segments. append copies the list and adds one segment, and toString
 * joins the segments with dots.
 */
package com.e1c.langtool.collector;

import java.util.ArrayList;
import java.util.List;

/**
 * An immutable feature key of segments joined by dots.
 */
public final class SegmentFeatureKey
    implements FeatureKey
{
    public static final SegmentFeatureKey EMPTY = new SegmentFeatureKey(List.of());

    private final List<String> segments;

    private SegmentFeatureKey(List<String> segments)
    {
        this.segments = segments;
    }

    @Override
    public FeatureKey append(String segment)
    {
        // Copies the list rather than adding to it, so EMPTY and any shared prefix stay unchanged.
        // For example, EMPTY.append("layerItems").append("1") prints layerItems.1 and leaves EMPTY
        // with no segments.
        List<String> appended = new ArrayList<>(segments);
        appended.add(segment);
        return new SegmentFeatureKey(appended);
    }

    @Override
    public String toString()
    {
        return String.join(".", segments); //$NON-NLS-1$
    }
}
