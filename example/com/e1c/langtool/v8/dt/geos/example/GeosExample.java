/*
 * Builds a sample geographical schema with reflective EMF helpers, runs the collector over it and
 * prints each key with its text, then the count of values. startHost stands in for the host: it
 * starts an embedded OSGi framework, registers the given project manager in it, then starts
 * GeosPlugin with that framework's bundle context. stopHost undoes this in reverse order. The
 * schema is tied to a project with language en before collection. The tests reuse child, set, put
 * and stringValue to build their own models.
 */
package com.e1c.langtool.v8.dt.geos.example;

import com._1c.g5.v8.dt.core.platform.IV8ProjectManager;
import com._1c.g5.v8.dt.core.platform.V8ProjectManager;
import com._1c.g5.v8.dt.geographicalschema.model.GeographicalSchemaPackage;
import com._1c.g5.v8.dt.mcore.McorePackage;
import com.e1c.langtool.collector.CollectingParameters;
import com.e1c.langtool.v8.dt.geos.GeosFeaturesCollector;
import com.e1c.langtool.v8.dt.internal.geos.GeosPlugin;

import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

/**
 * Plays the host's part: starts an OSGi framework with the host's project manager service, starts
 * the plug-in in it and prints the translatable strings of a sample schema.
 */
public final class GeosExample
{
    private GeosExample()
    {
    }

    public static void main(String[] args) throws Exception
    {
        V8ProjectManager projectManager = new V8ProjectManager();
        Framework framework = startHost(projectManager);
        EObject schema = createSchema();
        // Ties the schema to a project with language code en. As the collector tests with ru show,
        // multilingual texts are read at the project's language.
        projectManager.addProject(schema, "en");
        // The counter is an AtomicInteger because the lambda below can only capture an effectively
        // final variable, yet must still count.
        AtomicInteger count = new AtomicInteger();
        // True collects the objects below the root. With false, the collector tests get no values
        // at all.
        GeosFeaturesCollector.create(schema, new CollectingParameters(true), (object, value) -> {
            System.out.println(value.getKey() + " = " + value.getText());
            count.incrementAndGet();
        }).process(new NullProgressMonitor());
        System.out.println(count + " values");
        // Stops the plug-in before the framework, so GeosPlugin.getDefault is still set when
        // stopHost needs it.
        stopHost(framework);
    }

    /**
     * Starts an embedded framework, registers the project manager as the host's service and starts
     * the plug-in with the framework's bundle context, as OSGi would.
     */
    public static Framework startHost(IV8ProjectManager projectManager) throws Exception
    {
        // Uses the first FrameworkFactory that ServiceLoader finds on the class path, and fails if
        // there is none. Framework storage goes to a fresh temporary directory, which is cleaned
        // on first init.
        Framework framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(Map.of(
            Constants.FRAMEWORK_STORAGE, Files.createTempDirectory("geos-host").toString(),
            Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT));
        framework.start();
        // The project manager must be registered before the first GeosPlugin.getInjector call,
        // because the injector looks it up by service reference when it is built.
        framework.getBundleContext().registerService(IV8ProjectManager.class, projectManager, null);
        // Starting the plug-in sets the static instance that getDefault returns.
        new GeosPlugin().start(framework.getBundleContext());
        return framework;
    }

    /**
     * Requires a prior startHost. Otherwise getDefault is null and the call fails.
     */
    public static void stopHost(Framework framework) throws Exception
    {
        GeosPlugin.getDefault().stop(framework.getBundleContext());
        framework.stop();
        // A timeout of 0 waits until the framework has fully stopped, with no time limit.
        framework.waitForStop(0);
    }

    /**
     * Creates an object of the named schema class and sets it as, or adds it to, the parent's
     * feature.
     */
    public static EObject child(EObject parent, String featureName, String className)
    {
        EObject child = GeographicalSchemaPackage.create(className);
        set(parent, featureName, child);
        return child;
    }

    /**
     * Sets a single feature, or adds the value to a list feature.
     */
    @SuppressWarnings("unchecked")
    public static void set(EObject object, String featureName, Object value)
    {
        // The name must be a feature of the object's class. getEStructuralFeature returns null for
        // any other name.
        EStructuralFeature feature = object.eClass().getEStructuralFeature(featureName);
        // A list feature gets the value appended. Repeated calls on the same feature therefore
        // build siblings at indexes 0, 1 and so on, and those indexes show up in the keys.
        if (feature.isMany())
        {
            ((List<Object>)object.eGet(feature)).add(value);
        }
        else
        {
            // A single-valued feature is overwritten, so a second call replaces the first value.
            object.eSet(feature, value);
        }
    }

    /**
     * Puts an entry in a map feature: a language's text, or a print option.
     */
    @SuppressWarnings("unchecked")
    public static void put(EObject object, String featureName, String key, Object value)
    {
        ((EMap<String, Object>)object.eGet(object.eClass().getEStructuralFeature(featureName))).put(key, value);
    }

    /**
     * Wraps a string in an Mcore string value object, for features that hold a value object rather
     * than a plain String.
     */
    public static EObject stringValue(String value)
    {
        EObject stringValue = EcoreUtil.create(McorePackage.STRING_VALUE);
        set(stringValue, "value", value);
        return stringValue;
    }

    /**
     * Two layers, a legend, a title and a print option. Texts are mostly given for both en and ru.
     */
    private static EObject createSchema()
    {
        EObject schema = GeographicalSchemaPackage.create("GeographicalSchema");
        EObject cities = child(schema, "layerItems", "LayerItem");
        set(cities, "name", "Cities");
        put(cities, "text", "en", "Cities");
        put(cities, "text", "ru", "Города");
        // This entry exists only in ru, so it has no text at the en language that the example
        // project uses.
        put(cities, "dataSourceRange", "ru", "Только по-русски");
        EObject coordinateSystem = child(cities, "coordinateSystem", "ShapeCoordinateSystemInfo");
        set(coordinateSystem, "name", "WGS84");
        set(coordinateSystem, "datumName", "WorldGeodeticSystem1984");
        set(coordinateSystem, "spheroidName", "WGS84Spheroid");
        set(coordinateSystem, "angularUnitName", "Degree");
        set(coordinateSystem, "primeMeridianName", "Greenwich");
        // Two series go into the same list, at indexes 0 and 1.
        for (String name : List.of("Population", "Area"))
        {
            EObject series = child(cities, "series", "DataSeriesItem");
            set(series, "name", name);
            put(series, "text", "en", name + " of the city");
            put(series, "text", "ru", name + " города");
            put(series, "format", "en", "ND=10");
            put(series, "group", "en", "Statistics");
            set(series, "value", stringValue(name));
        }
        EObject town = child(cities, "objects", "LayerObject");
        put(town, "tooltip", "en", "A town");
        set(town, "value", stringValue("Town"));
        set(child(town, "objectSeriesValues", "ObjectSeriesValue"), "value", stringValue("1200"));
        // The point shape goes into the same objects list as the town, so it sits at index 1.
        EObject capital = child(cities, "objects", "PointShape");
        put(capital, "tooltip", "en", "The capital");
        put(capital, "symbol", "en", "Star");
        put(capital, "symbol", "ru", "Звезда");
        set(child(capital, "objectSeriesValues", "ObjectSeriesValue"), "value", stringValue("5000"));
        EObject rivers = child(schema, "layerItems", "LayerItem");
        set(rivers, "name", "");
        put(rivers, "text", "en", "Rivers");
        // Print options map a key to a value object. The key test shows that such an entry gets a
        // list key and a logged warning.
        put(schema, "printOptions", "header", stringValue("Map of the region"));
        EObject legend = child(schema, "geographicalSchemaLegend", "GeographicalSchemaLegend");
        for (String caption : List.of("Small town", "Large city"))
        {
            EObject item = child(legend, "items", "LegendItem");
            put(item, "sampleText", "en", "Sample");
            put(item, "captionText", "en", caption);
            put(item, "captionText", "ru", "Подпись");
        }
        put(child(schema, "geographicalSchemaTitle", "GeographicalSchemaTitle"), "text", "en", "Region map");
        return schema;
    }
}
