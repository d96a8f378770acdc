// Stand-in for the host IDE: the geographical schema model, built in code as dynamic EMF.
package com._1c.g5.v8.dt.geographicalschema.model;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The package of the geographical schema model. All references are containment; a text is a
 * multilingual map of language code to text.
 */
public final class GeographicalSchemaPackage
{
    /**
     * A plain EPackage built when the class loads, where a generated EMF package gives an instance
     * of its own package interface with a typed getter for each class and feature.
     */
    public static final EPackage eINSTANCE = build();

    /**
     * The translatable features.
     */
    public interface Literals
    {
        EStructuralFeature SHAPE_COORDINATE_SYSTEM_INFO__NAME = feature("ShapeCoordinateSystemInfo", "name");
        EStructuralFeature SHAPE_COORDINATE_SYSTEM_INFO__DATUM_NAME =
            feature("ShapeCoordinateSystemInfo", "datumName");
        EStructuralFeature SHAPE_COORDINATE_SYSTEM_INFO__SPHEROID_NAME =
            feature("ShapeCoordinateSystemInfo", "spheroidName");
        EStructuralFeature SHAPE_COORDINATE_SYSTEM_INFO__ANGULAR_UNIT_NAME =
            feature("ShapeCoordinateSystemInfo", "angularUnitName");
        EStructuralFeature SHAPE_COORDINATE_SYSTEM_INFO__PRIME_MERIDIAN_NAME =
            feature("ShapeCoordinateSystemInfo", "primeMeridianName");
        EStructuralFeature DATA_SERIES_ITEM__NAME = feature("DataSeriesItem", "name");
        EStructuralFeature DATA_SERIES_ITEM__TEXT = feature("DataSeriesItem", "text");
        EStructuralFeature DATA_SERIES_ITEM__FORMAT = feature("DataSeriesItem", "format");
        EStructuralFeature DATA_SERIES_ITEM__GROUP = feature("DataSeriesItem", "group");
        EStructuralFeature LAYER_OBJECT__TOOLTIP = feature("LayerObject", "tooltip");
        EStructuralFeature POINT_SHAPE__SYMBOL = feature("PointShape", "symbol");
        EStructuralFeature LAYER_ITEM__NAME = feature("LayerItem", "name");
        EStructuralFeature LAYER_ITEM__TEXT = feature("LayerItem", "text");
        EStructuralFeature LAYER_ITEM__DATA_SOURCE_RANGE = feature("LayerItem", "dataSourceRange");
        EStructuralFeature LEGEND_ITEM__SAMPLE_TEXT = feature("LegendItem", "sampleText");
        EStructuralFeature LEGEND_ITEM__CAPTION_TEXT = feature("LegendItem", "captionText");
        EStructuralFeature GEOGRAPHICAL_SCHEMA_TITLE__TEXT = feature("GeographicalSchemaTitle", "text");
    }

    private GeographicalSchemaPackage()
    {
    }

    /**
     * Creates an object of the named class of this package.
     */
    public static EObject create(String className)
    {
        return EcoreUtil.create((EClass)eINSTANCE.getEClassifier(className));
    }

    @SuppressWarnings("unchecked")
    static <T> T get(EObject object, String featureName)
    {
        // Reads a feature by name through reflective eGet and an unchecked cast, where generated
        // EMF objects have typed getters, so a wrong feature name or result type shows only at run
        // time here.
        return (T)object.eGet(object.eClass().getEStructuralFeature(featureName));
    }

    private static EStructuralFeature feature(String className, String featureName)
    {
        return ((EClass)eINSTANCE.getEClassifier(className)).getEStructuralFeature(featureName);
    }

    private static EPackage build()
    {
        EPackage ePackage = EcoreFactory.eINSTANCE.createEPackage();
        ePackage.setName("geographicalschema");
        ePackage.setEFactoryInstance(new Factory());
        EClass schema = addClass(ePackage, "GeographicalSchema");
        EClass printOption = addClass(ePackage, "PrintOption");
        EClass layerItem = addClass(ePackage, "LayerItem");
        EClass coordinateSystem = addClass(ePackage, "ShapeCoordinateSystemInfo");
        EClass series = addClass(ePackage, "DataSeriesItem");
        EClass layerObject = addClass(ePackage, "LayerObject");
        EClass pointShape = addClass(ePackage, "PointShape");
        EClass seriesValue = addClass(ePackage, "ObjectSeriesValue");
        EClass legend = addClass(ePackage, "GeographicalSchemaLegend");
        EClass legendItem = addClass(ePackage, "LegendItem");
        EClass title = addClass(ePackage, "GeographicalSchemaTitle");
        EClass text = EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY;
        EClass anyObject = EcorePackage.Literals.EOBJECT;

        // The Map$Entry instance class name, together with the key and value features, makes Ecore
        // treat printOptions as an EMap, which the cast in GeographicalSchema.getPrintOptions
        // relies on.
        printOption.setInstanceClassName("java.util.Map$Entry");
        addStrings(printOption, "key");
        addChildren(printOption, anyObject, false, "value");
        addChildren(schema, layerItem, true, "layerItems");
        addChildren(schema, printOption, true, "printOptions");
        addChildren(schema, legend, false, "geographicalSchemaLegend");
        addChildren(schema, title, false, "geographicalSchemaTitle");
        addStrings(layerItem, "name");
        addChildren(layerItem, text, true, "text", "dataSourceRange");
        addChildren(layerItem, coordinateSystem, false, "coordinateSystem");
        addChildren(layerItem, series, true, "series");
        addChildren(layerItem, layerObject, true, "objects");
        addStrings(coordinateSystem, "name", "datumName", "spheroidName", "angularUnitName", "primeMeridianName");
        addStrings(series, "name");
        addChildren(series, text, true, "text", "format", "group");
        addChildren(series, anyObject, false, "value");
        addChildren(layerObject, text, true, "tooltip");
        addChildren(layerObject, anyObject, false, "value");
        addChildren(layerObject, seriesValue, true, "objectSeriesValues");
        pointShape.getESuperTypes().add(layerObject);
        addChildren(pointShape, text, true, "symbol");
        addChildren(seriesValue, anyObject, false, "value");
        addChildren(legend, legendItem, true, "items");
        addChildren(legendItem, text, true, "sampleText", "captionText");
        addChildren(title, text, true, "text");
        return ePackage;
    }

    private static EClass addClass(EPackage ePackage, String name)
    {
        EClass eClass = EcoreFactory.eINSTANCE.createEClass();
        eClass.setName(name);
        ePackage.getEClassifiers().add(eClass);
        return eClass;
    }

    private static void addStrings(EClass eClass, String... names)
    {
        for (String name : names)
        {
            EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
            attribute.setName(name);
            attribute.setEType(EcorePackage.Literals.ESTRING);
            eClass.getEStructuralFeatures().add(attribute);
        }
    }

    private static void addChildren(EClass eClass, EClass type, boolean many, String... names)
    {
        for (String name : names)
        {
            EReference reference = EcoreFactory.eINSTANCE.createEReference();
            reference.setName(name);
            reference.setEType(type);
            reference.setContainment(true);
            reference.setUpperBound(many ? -1 : 1);
            eClass.getEStructuralFeatures().add(reference);
        }
    }

    /**
     * Creates each class of the model as an object of its Java type.
     */
    private static final class Factory
        extends EFactoryImpl
    {
        @Override
        public EObject create(EClass eClass)
        {
            switch (eClass.getName())
            {
            case "GeographicalSchema":
                return new Schema(eClass);
            case "LayerItem":
                return new Layer(eClass);
            case "ShapeCoordinateSystemInfo":
                return new CoordinateSystem(eClass);
            case "DataSeriesItem":
                return new Series(eClass);
            case "LayerObject":
                return new LayerShape(eClass);
            case "PointShape":
                return new Point(eClass);
            case "ObjectSeriesValue":
                return new SeriesValue(eClass);
            case "GeographicalSchemaLegend":
                return new Legend(eClass);
            case "LegendItem":
                return new LegendEntry(eClass);
            case "GeographicalSchemaTitle":
                return new Title(eClass);
            default:
                // Of this package's classes only PrintOption reaches this line, and EFactoryImpl
                // builds it as a dynamic map entry rather than as an object of a model interface.
                return super.create(eClass);
            }
        }
    }

    private static final class Schema extends DynamicEObjectImpl implements GeographicalSchema
    {
        Schema(EClass eClass)
        {
            super(eClass);
        }
    }

    private static final class Layer extends DynamicEObjectImpl implements LayerItem
    {
        Layer(EClass eClass)
        {
            super(eClass);
        }
    }

    private static final class CoordinateSystem extends DynamicEObjectImpl implements ShapeCoordinateSystemInfo
    {
        CoordinateSystem(EClass eClass)
        {
            super(eClass);
        }
    }

    private static final class Series extends DynamicEObjectImpl implements DataSeriesItem
    {
        Series(EClass eClass)
        {
            super(eClass);
        }
    }

    private static final class LayerShape extends DynamicEObjectImpl implements LayerObject
    {
        LayerShape(EClass eClass)
        {
            super(eClass);
        }
    }

    private static final class Point extends DynamicEObjectImpl implements PointShape
    {
        Point(EClass eClass)
        {
            super(eClass);
        }
    }

    private static final class SeriesValue extends DynamicEObjectImpl implements ObjectSeriesValue
    {
        SeriesValue(EClass eClass)
        {
            super(eClass);
        }
    }

    private static final class Legend extends DynamicEObjectImpl implements GeographicalSchemaLegend
    {
        Legend(EClass eClass)
        {
            super(eClass);
        }
    }

    private static final class LegendEntry extends DynamicEObjectImpl implements LegendItem
    {
        LegendEntry(EClass eClass)
        {
            super(eClass);
        }
    }

    private static final class Title extends DynamicEObjectImpl implements GeographicalSchemaTitle
    {
        Title(EClass eClass)
        {
            super(eClass);
        }
    }
}
