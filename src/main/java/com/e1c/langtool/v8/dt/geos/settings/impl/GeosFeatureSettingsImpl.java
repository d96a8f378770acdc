/*
 * Implements each GeosFeatureSettings getter by building a V8FeatureSettings for one feature
 * literal of GeographicalSchemaPackage. Every call runs the builder again and returns a new
 * object, so the shared instances come from GeosFeatureSettings.Literals. The three name features
 * add setUnique and setCamelCase, and the other coordinate-system names add setCamelCase only. The
 * data series format adds setFormat, and the schema title text is the single feature built with
 * setInterface instead of setModel.
 */
package com.e1c.langtool.v8.dt.geos.settings.impl;

import com._1c.g5.v8.dt.geographicalschema.model.GeographicalSchemaPackage;
import com.e1c.langtool.emf.settings.EFeatureSettings;
import com.e1c.langtool.v8.dt.geos.settings.GeosFeatureSettings;
import com.e1c.langtool.v8.dt.settings.V8FeatureSettings;

public class GeosFeatureSettingsImpl
    implements GeosFeatureSettings
{
    /**
     * Factory used for GeosFeatureSettings.INSTANCE; the class holds no state, so every instance
     * behaves the same.
     */
    public static GeosFeatureSettingsImpl init()
    {
        return new GeosFeatureSettingsImpl();
    }

    @Override
    public EFeatureSettings getShapeCoordinateSystemInfo_Name()
    {
        // Together with the data series name and the layer item name, this is one of three
        // features that combine setUnique with setCamelCase.
        return new V8FeatureSettings.Builder()
            .setFeature(GeographicalSchemaPackage.Literals.SHAPE_COORDINATE_SYSTEM_INFO__NAME)
                .setModel().setUnique().setCamelCase().build();
    }

    @Override
    public EFeatureSettings getShapeCoordinateSystemInfo_DatumName()
    {
        // The datum, spheroid, angular unit and prime meridian names take setCamelCase but not
        // setUnique.
        return new V8FeatureSettings.Builder()
            .setFeature(GeographicalSchemaPackage.Literals.SHAPE_COORDINATE_SYSTEM_INFO__DATUM_NAME)
                .setModel().setCamelCase().build();
    }

    @Override
    public EFeatureSettings getShapeCoordinateSystemInfo_SpheroidName()
    {
        return new V8FeatureSettings.Builder()
            .setFeature(GeographicalSchemaPackage.Literals.SHAPE_COORDINATE_SYSTEM_INFO__SPHEROID_NAME)
                .setModel().setCamelCase().build();
    }

    @Override
    public EFeatureSettings getShapeCoordinateSystemInfo_AngularUnitName()
    {
        return new V8FeatureSettings.Builder()
            .setFeature(GeographicalSchemaPackage.Literals.SHAPE_COORDINATE_SYSTEM_INFO__ANGULAR_UNIT_NAME)
                .setModel().setCamelCase().build();
    }

    @Override
    public EFeatureSettings getShapeCoordinateSystemInfo_PrimeMeridianName()
    {
        return new V8FeatureSettings.Builder()
                .setFeature(GeographicalSchemaPackage.Literals.SHAPE_COORDINATE_SYSTEM_INFO__PRIME_MERIDIAN_NAME)
                    .setModel().setCamelCase().build();
    }
    
    @Override
    public EFeatureSettings getDataSeriesItem_Name()
    {
        return new V8FeatureSettings.Builder()
            .setFeature(GeographicalSchemaPackage.Literals.DATA_SERIES_ITEM__NAME)
            .setModel().setUnique().setCamelCase().build();
    }

    @Override
    public EFeatureSettings getDataSeriesItem_Text()
    {
        // Plain model text with setModel alone, as for the group, tooltip, point symbol, layer
        // text, data source range and both legend texts.
        return new V8FeatureSettings.Builder()
            .setFeature(GeographicalSchemaPackage.Literals.DATA_SERIES_ITEM__TEXT)
            .setModel().build();
    }

    @Override
    public EFeatureSettings getDataSeriesItem_Format()
    {
        // The only feature in this class that calls setFormat.
        return new V8FeatureSettings.Builder()
            .setFeature(GeographicalSchemaPackage.Literals.DATA_SERIES_ITEM__FORMAT)
            .setModel().setFormat().build();
    }

    @Override
    public EFeatureSettings getDataSeriesItem_Group()
    {
        return new V8FeatureSettings.Builder()
            .setFeature(GeographicalSchemaPackage.Literals.DATA_SERIES_ITEM__GROUP)
            .setModel().build();
    }

    @Override
    public EFeatureSettings getLayerObject_Tooltip()
    {
        return new V8FeatureSettings.Builder()
            .setFeature(GeographicalSchemaPackage.Literals.LAYER_OBJECT__TOOLTIP)
            .setModel().build();
    }
    
    @Override
    public EFeatureSettings getPointShape_Symbol()
    {
        return new V8FeatureSettings.Builder()
            .setFeature(GeographicalSchemaPackage.Literals.POINT_SHAPE__SYMBOL)
            .setModel().build();
    }
    
    @Override
    public EFeatureSettings getLayerItem_Name()
    {
        return new V8FeatureSettings.Builder()
            .setFeature(GeographicalSchemaPackage.Literals.LAYER_ITEM__NAME)
            .setModel().setUnique().setCamelCase().build();
    }

    @Override
    public EFeatureSettings getLayerItem_Text()
    {
        return new V8FeatureSettings.Builder()
            .setFeature(GeographicalSchemaPackage.Literals.LAYER_ITEM__TEXT)
            .setModel().build();
    }
    
    @Override
    public EFeatureSettings getLayerItem_DataSourceRange()
    {
        return new V8FeatureSettings.Builder()
            .setFeature(GeographicalSchemaPackage.Literals.LAYER_ITEM__DATA_SOURCE_RANGE)
            .setModel().build();
    }
    
    @Override
    public EFeatureSettings getLegendItem_SampleText()
    {
        return new V8FeatureSettings.Builder()
            .setFeature(GeographicalSchemaPackage.Literals.LEGEND_ITEM__SAMPLE_TEXT)
            .setModel().build();
    }
    
    @Override
    public EFeatureSettings getLegendItem_CaptionText()
    {
        return new V8FeatureSettings.Builder()
            .setFeature(GeographicalSchemaPackage.Literals.LEGEND_ITEM__CAPTION_TEXT)
            .setModel().build();
    }
    
    @Override
    public EFeatureSettings getGeographicalSchemaTitle_Text()
    {
        // Uses setInterface rather than setModel, which matches GeosSettingsProvider. That class
        // adds this setting from doComputeInterfaceSettings, while every other setting comes from
        // doComputeModelSettings.
        return new V8FeatureSettings.Builder()
            .setFeature(GeographicalSchemaPackage.Literals.GEOGRAPHICAL_SCHEMA_TITLE__TEXT)
            .setInterface().build();
    }    
}
