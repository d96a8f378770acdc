/*
 * Checks the keys GeosFeatureKeyComputer gives to objects of a built schema. A list member's key
 * ends with its index, and a single-valued containment's key ends with the feature name. A string
 * value object shares its container's key, and the root adds no segment. The test also checks
 * which objects are supported, and that a print option entry still gets a list key while a warning
 * goes to standard output.
 */
package com.e1c.langtool.v8.dt.geos;

import static com.e1c.langtool.v8.dt.geos.example.GeosExample.child;
import static com.e1c.langtool.v8.dt.geos.example.GeosExample.put;
import static com.e1c.langtool.v8.dt.geos.example.GeosExample.set;
import static com.e1c.langtool.v8.dt.geos.example.GeosExample.stringValue;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com._1c.g5.v8.dt.geographicalschema.model.GeographicalSchema;
import com._1c.g5.v8.dt.geographicalschema.model.GeographicalSchemaPackage;
import com.e1c.langtool.v8.dt.geos.naming.GeosFeatureKeyComputer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcoreFactory;
import org.junit.jupiter.api.Test;

class GeosFeatureKeyComputerTest
    extends HostTest
{
    private final EObject schema = GeographicalSchemaPackage.create("GeographicalSchema");

    private final GeosFeatureKeyComputer keys = GeosFeatureKeyComputer.create();

    @Test
    void keysFollowListPositionsAndParentFeatures()
    {
        // The first layer takes index 0, so the layer built next is at index 1 in layerItems.
        child(schema, "layerItems", "LayerItem");
        EObject layer = child(schema, "layerItems", "LayerItem");
        child(layer, "series", "DataSeriesItem");
        EObject series = child(layer, "series", "DataSeriesItem");
        EObject value = stringValue("Area");
        set(series, "value", value);
        EObject legend = child(schema, "geographicalSchemaLegend", "GeographicalSchemaLegend");
        child(legend, "items", "LegendItem");
        assertEquals("layerItems.1", keys.computeFqn(layer).toString());
        // The coordinate system is a single-valued feature, so its key ends with the feature name
        // and has no index.
        assertEquals("layerItems.1.coordinateSystem",
            keys.computeFqn(child(layer, "coordinateSystem", "ShapeCoordinateSystemInfo")).toString());
        assertEquals("layerItems.1.series.1", keys.computeFqn(series).toString());
        // The value object set on the series gets the series key itself, not series.1.value.
        assertEquals("layerItems.1.series.1", keys.computeFqn(value).toString());
        // The legend is single-valued, while its items are a list. The item added earlier is at
        // index 0, so this one is items.1.
        assertEquals("geographicalSchemaLegend.items.1",
            keys.computeFqn(child(legend, "items", "LegendItem")).toString());
        assertEquals("geographicalSchemaTitle",
            keys.computeFqn(child(schema, "geographicalSchemaTitle", "GeographicalSchemaTitle")).toString());
        assertTrue(keys.isSupported(layer));
        assertTrue(keys.isSupported(value));
        // A plain Ecore class, outside the schema model, is not supported.
        assertFalse(keys.isSupported(EcoreFactory.eINSTANCE.createEClass()));
    }

    @Test
    void unhandledTypeGetsItsKeyAndLogsAWarning()
    {
        put(schema, "printOptions", "header", stringValue("Map"));
        // The print options map holds its entries as objects. The only entry is at index 0.
        EObject entry = (EObject)((GeographicalSchema)schema).getPrintOptions().get(0);
        // Standard output is redirected so the warning can be read back, and the finally block
        // restores it even if the assertion fails.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true, StandardCharsets.UTF_8));
        try
        {
            assertEquals("printOptions.0", keys.computeFqn(entry).toString());
        }
        finally
        {
            System.setOut(out);
        }
        String logged = log.toString(StandardCharsets.UTF_8);
        // The captured output is passed as the failure message, so a failing run shows what was
        // actually logged.
        assertTrue(logged.contains("WARNING") && logged.contains("Unhandled Feature Key parameter type"), logged);
    }
}
