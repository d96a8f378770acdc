/*
 * Declares one settings entry per feature of the geographical schema model and reports all of them
 * as this contributor's feature settings. INSTANCE is created by GeosFeatureSettingsImpl.init(),
 * and each nested Literals constant calls one of its getters exactly once, so later users share
 * one object per feature. getFeatureSettings returns every constant in a single list, with the
 * model features first and the schema title text last.
 */
package com.e1c.langtool.v8.dt.geos.settings;

import com.e1c.langtool.emf.settings.EFeatureSettings;
import com.e1c.langtool.settings.FeatureSettings;
import com.e1c.langtool.settings.FeatureSettingsContributor;
import com.e1c.langtool.v8.dt.geos.settings.impl.GeosFeatureSettingsImpl;

import java.util.List;

public interface GeosFeatureSettings
    extends FeatureSettingsContributor
{
    /**
     * The constants are initialized when Literals is first touched, which also initializes
     * INSTANCE. Each implementation getter builds a new object on every call, so code that needs
     * the shared object for a feature should read these constants, not the getters.
     */
    interface Literals
    {
        /**
         * Grouped by model class: five coordinate-system names, four data series features, one
         * layer object tooltip, one point symbol, three layer item features, two legend item texts
         * and the schema title text.
         */
        EFeatureSettings SHAPE_COORDINATE_SYSTEM_INFO__NAME =
            INSTANCE.getShapeCoordinateSystemInfo_Name();
        EFeatureSettings SHAPE_COORDINATE_SYSTEM_INFO__DATUM_NAME =
            INSTANCE.getShapeCoordinateSystemInfo_DatumName();
        EFeatureSettings SHAPE_COORDINATE_SYSTEM_INFO__SPHEROID_NAME =
            INSTANCE.getShapeCoordinateSystemInfo_SpheroidName();
        EFeatureSettings SHAPE_COORDINATE_SYSTEM_INFO__ANGULAR_UNIT_NAME =
            INSTANCE.getShapeCoordinateSystemInfo_AngularUnitName();
        EFeatureSettings SHAPE_COORDINATE_SYSTEM_INFO__PRIME_MERIDIAN_NAME =
            INSTANCE.getShapeCoordinateSystemInfo_PrimeMeridianName();
        EFeatureSettings DATA_SERIES_ITEM__NAME =
            INSTANCE.getDataSeriesItem_Name();
        EFeatureSettings DATA_SERIES_ITEM__TEXT =
            INSTANCE.getDataSeriesItem_Text();
        EFeatureSettings DATA_SERIES_ITEM__FORMAT =
            INSTANCE.getDataSeriesItem_Format();
        EFeatureSettings DATA_SERIES_ITEM__GROUP =
            INSTANCE.getDataSeriesItem_Group();
        EFeatureSettings LAYER_OBJECT__TOOLTIP =
            INSTANCE.getLayerObject_Tooltip();
        EFeatureSettings POINT_SHAPE__SYMBOL =
            INSTANCE.getPointShape_Symbol();
        EFeatureSettings LAYER_ITEM__NAME =
            INSTANCE.getLayerItem_Name();
        EFeatureSettings LAYER_ITEM__TEXT =
            INSTANCE.getLayerItem_Text();
        EFeatureSettings LAYER_ITEM__DATA_SOURCE_RANGE =
            INSTANCE.getLayerItem_DataSourceRange();
        EFeatureSettings LEGEND_ITEM__SAMPLE_TEXT =
            INSTANCE.getLegendItem_SampleText();
        EFeatureSettings LEGEND_ITEM__CAPTION_TEXT =
        INSTANCE.getLegendItem_CaptionText();
        EFeatureSettings GEOGRAPHICAL_SCHEMA_TITLE__TEXT =
        INSTANCE.getGeographicalSchemaTitle_Text();
    }

    /**
     * Implicitly public static final; created once, when the interface is initialized.
     */
    GeosFeatureSettings INSTANCE = GeosFeatureSettingsImpl.init();

    EFeatureSettings getShapeCoordinateSystemInfo_Name();

    EFeatureSettings getShapeCoordinateSystemInfo_DatumName();

    EFeatureSettings getShapeCoordinateSystemInfo_SpheroidName();

    EFeatureSettings getShapeCoordinateSystemInfo_AngularUnitName();

    EFeatureSettings getShapeCoordinateSystemInfo_PrimeMeridianName();

    EFeatureSettings getDataSeriesItem_Name();

    EFeatureSettings getDataSeriesItem_Text();

    EFeatureSettings getDataSeriesItem_Format();

    EFeatureSettings getDataSeriesItem_Group();

    EFeatureSettings getLayerObject_Tooltip();

    EFeatureSettings getPointShape_Symbol();
    
    EFeatureSettings getLayerItem_Name();
    
    EFeatureSettings getLayerItem_Text();
    
    EFeatureSettings getLayerItem_DataSourceRange();
    
    EFeatureSettings getLegendItem_SampleText();
    
    EFeatureSettings getLegendItem_CaptionText();
    
    EFeatureSettings getGeographicalSchemaTitle_Text();
    
    /**
     * Returns an immutable List.of holding the 17 constants, so an attempt to add or remove an
     * entry throws UnsupportedOperationException. A feature added to Literals is only reported
     * once it is also added here.
     */
    @Override
    default List<FeatureSettings> getFeatureSettings()
    {
        return List.of(
            Literals.SHAPE_COORDINATE_SYSTEM_INFO__NAME,
            Literals.SHAPE_COORDINATE_SYSTEM_INFO__DATUM_NAME,
            Literals.SHAPE_COORDINATE_SYSTEM_INFO__SPHEROID_NAME,
            Literals.SHAPE_COORDINATE_SYSTEM_INFO__ANGULAR_UNIT_NAME,
            Literals.SHAPE_COORDINATE_SYSTEM_INFO__PRIME_MERIDIAN_NAME,
            Literals.DATA_SERIES_ITEM__NAME,
            Literals.DATA_SERIES_ITEM__TEXT,
            Literals.DATA_SERIES_ITEM__FORMAT,
            Literals.DATA_SERIES_ITEM__GROUP,
            Literals.LAYER_OBJECT__TOOLTIP,
            Literals.POINT_SHAPE__SYMBOL,
            Literals.LAYER_ITEM__NAME,
            Literals.LAYER_ITEM__TEXT,
            Literals.LAYER_ITEM__DATA_SOURCE_RANGE,
            Literals.LEGEND_ITEM__SAMPLE_TEXT,
            Literals.LEGEND_ITEM__CAPTION_TEXT,
            Literals.GEOGRAPHICAL_SCHEMA_TITLE__TEXT);
    }
}
