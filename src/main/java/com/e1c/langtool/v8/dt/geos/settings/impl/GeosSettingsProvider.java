/*
 * Fills a caller's settings list for one object by appending the GeosFeatureSettings constants for
 * each geographical schema type the object is an instance of. doComputeModelSettings covers
 * coordinate systems, data series, layer objects, point shapes, layer items and legend items, and
 * doComputeInterfaceSettings covers only the schema title. Both methods only append, never
 * clearing or deduplicating the list.
 */
package com.e1c.langtool.v8.dt.geos.settings.impl;

import com._1c.g5.v8.dt.geographicalschema.model.DataSeriesItem;
import com._1c.g5.v8.dt.geographicalschema.model.GeographicalSchemaTitle;
import com._1c.g5.v8.dt.geographicalschema.model.LayerItem;
import com._1c.g5.v8.dt.geographicalschema.model.LayerObject;
import com._1c.g5.v8.dt.geographicalschema.model.LegendItem;
import com._1c.g5.v8.dt.geographicalschema.model.PointShape;
import com._1c.g5.v8.dt.geographicalschema.model.ShapeCoordinateSystemInfo;
import com.e1c.langtool.emf.settings.AbstractFeatureSettingsProvider;
import com.e1c.langtool.emf.settings.EFeatureSettings;
import com.e1c.langtool.v8.dt.geos.settings.GeosFeatureSettings;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class GeosSettingsProvider
    extends AbstractFeatureSettingsProvider
{
    
    @Override
    protected void doComputeModelSettings(List<EFeatureSettings> settings, EObject object)
    {
        // The checks are separate if statements, not else-if, so an object matching several types
        // gets every matching group appended in this order. An object matching none of them leaves
        // the list unchanged.
        if(object instanceof ShapeCoordinateSystemInfo)
        {
            // Added in the same order as declared in GeosFeatureSettings, so the list order is
            // stable for a given object type.
            settings.add(GeosFeatureSettings.Literals.SHAPE_COORDINATE_SYSTEM_INFO__NAME);
            settings.add(GeosFeatureSettings.Literals.SHAPE_COORDINATE_SYSTEM_INFO__DATUM_NAME);
            settings.add(GeosFeatureSettings.Literals.SHAPE_COORDINATE_SYSTEM_INFO__SPHEROID_NAME);
            settings.add(GeosFeatureSettings.Literals.SHAPE_COORDINATE_SYSTEM_INFO__ANGULAR_UNIT_NAME);
            settings.add(GeosFeatureSettings.Literals.SHAPE_COORDINATE_SYSTEM_INFO__PRIME_MERIDIAN_NAME);
        }
        if(object instanceof DataSeriesItem)
        {
            settings.add(GeosFeatureSettings.Literals.DATA_SERIES_ITEM__NAME);
            settings.add(GeosFeatureSettings.Literals.DATA_SERIES_ITEM__TEXT);
            settings.add(GeosFeatureSettings.Literals.DATA_SERIES_ITEM__FORMAT);
            settings.add(GeosFeatureSettings.Literals.DATA_SERIES_ITEM__GROUP);
        }
        if(object instanceof LayerObject)
        {
            settings.add(GeosFeatureSettings.Literals.LAYER_OBJECT__TOOLTIP);
        }
        if(object instanceof PointShape)
        {
            settings.add(GeosFeatureSettings.Literals.POINT_SHAPE__SYMBOL);
        }
        if(object instanceof LayerItem)
        {
            settings.add(GeosFeatureSettings.Literals.LAYER_ITEM__NAME);
            settings.add(GeosFeatureSettings.Literals.LAYER_ITEM__TEXT);
            settings.add(GeosFeatureSettings.Literals.LAYER_ITEM__DATA_SOURCE_RANGE);
        }
        if(object instanceof LegendItem)
        {
            settings.add(GeosFeatureSettings.Literals.LEGEND_ITEM__SAMPLE_TEXT);
            settings.add(GeosFeatureSettings.Literals.LEGEND_ITEM__CAPTION_TEXT);
        }
    }
    @Override
    protected void doComputeInterfaceSettings(List<EFeatureSettings> settings, EObject object)
    {
        // The title text is built with setInterface in GeosFeatureSettingsImpl, so it is supplied
        // here and not among the model settings.
        if(object instanceof GeographicalSchemaTitle)
        {
            settings.add(GeosFeatureSettings.Literals.GEOGRAPHICAL_SCHEMA_TITLE__TEXT);
        }
    }
    
    
}
