/*
 * Runs GeosFeaturesCollector over a small schema and records each value as key = text. This checks
 * order, language choice, the child flag, cancellation and repeated runs. The schema is added to
 * the shared project manager with language ru wherever multilingual texts should be read. Without
 * a project, only plain string features come through.
 */
package com.e1c.langtool.v8.dt.geos;

import static com.e1c.langtool.v8.dt.geos.example.GeosExample.child;
import static com.e1c.langtool.v8.dt.geos.example.GeosExample.put;
import static com.e1c.langtool.v8.dt.geos.example.GeosExample.set;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com._1c.g5.v8.dt.geographicalschema.model.GeographicalSchemaPackage;
import com.e1c.langtool.collector.CollectingParameters;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.junit.jupiter.api.Test;

class GeosFeaturesCollectorTest
    extends HostTest
{
    @Test
    void collectsKeysAndTextsInTheProjectsLanguage()
    {
        EObject schema = schema();
        // Reading at ru excludes dataSourceRange, which holds only an en text.
        PROJECTS.addProject(schema, "ru");
        // Series 0 has an empty name and no text, so it adds nothing. Series 1 contributes only
        // its ru text.
        assertEquals(List.of("layerItems.0.name = Cities", "layerItems.0.text = Города",
            "layerItems.0.coordinateSystem.datumName = WGS84", "layerItems.0.series.1.text = Площадь",
            "geographicalSchemaTitle.text = Карта"), collect(schema, true, false));
    }

    @Test
    void collectsNothingBelowTheRootWithoutChildrenAndStopsWhenCanceled()
    {
        EObject schema = schema();
        PROJECTS.addProject(schema, "ru");
        // With children off, the list is empty, and the title, being a child of the root, is not
        // visited.
        assertEquals(List.of(), collect(schema, false, false));
        // Cancellation is set after the first value, yet both values of the first layer arrive.
        // The check therefore falls between objects, not between the features of one object.
        assertEquals(List.of("layerItems.0.name = Cities", "layerItems.0.text = Города"), collect(schema, true, true));
    }

    @Test
    void collectsOnlyPlainNamesWhereNoProjectHoldsTheSchema()
    {
        // With no project, the language code is null. The text maps yield nothing, and only the
        // name and datumName strings remain.
        assertEquals(List.of("layerItems.0.name = Cities", "layerItems.0.coordinateSystem.datumName = WGS84"),
            collect(schema(), true, false));
    }

    @Test
    void collectsEachValueOnceWhenProcessedAgain()
    {
        List<String> values = new ArrayList<>();
        // No project is added here, so only the two plain string features are expected.
        GeosFeaturesCollector collector = GeosFeaturesCollector.create(schema(), new CollectingParameters(true),
            (object, value) -> values.add(value.getKey().toString()));
        // A null monitor is accepted by process.
        collector.process(null);
        collector.process(null);
        // Each process call walks the schema anew, so the same two keys appear twice in the same
        // order.
        assertEquals(List.of("layerItems.0.name", "layerItems.0.coordinateSystem.datumName",
            "layerItems.0.name", "layerItems.0.coordinateSystem.datumName"), values);
    }

    private static List<String> collect(EObject schema, boolean children, boolean cancelAfterFirst)
    {
        List<String> values = new ArrayList<>();
        NullProgressMonitor monitor = new NullProgressMonitor();
        GeosFeaturesCollector.create(schema, new CollectingParameters(children), (object, value) -> {
            values.add(value.getKey() + " = " + value.getText());
            // This is also called with false, in which case it has no effect and the whole schema
            // is visited.
            monitor.setCanceled(cancelAfterFirst);
        }).process(monitor);
        return values;
    }

    private static EObject schema()
    {
        EObject schema = GeographicalSchemaPackage.create("GeographicalSchema");
        EObject layer = child(schema, "layerItems", "LayerItem");
        set(layer, "name", "Cities");
        put(layer, "text", "en", "Cities");
        put(layer, "text", "ru", "Города");
        // Present only in en, so a ru collection never reports it.
        put(layer, "dataSourceRange", "en", "Only in English");
        set(child(layer, "coordinateSystem", "ShapeCoordinateSystemInfo"), "datumName", "WGS84");
        set(child(layer, "series", "DataSeriesItem"), "name", "");
        put(child(layer, "series", "DataSeriesItem"), "text", "ru", "Площадь");
        put(child(schema, "geographicalSchemaTitle", "GeographicalSchemaTitle"), "text", "ru", "Карта");
        return schema;
    }
}
