/*
 * Walks a geographical schema from one root node, calling the abstract doProcess once for each
 * node it reaches and splitting a progress monitor so that each node gets a share. process stores
 * the monitor and keeps the root only when its EClass belongs to the geographical schema package,
 * then starts the recursion. The collection overload gives each element one tick, the EObject
 * overload picks a typed overload by instanceof, and each typed overload reports the node itself
 * before descending into its children or value. The processChildObjects flag decides whether child
 * collections are descended into. isCanceled reads the monitor field that process sets, so
 * cancellation is checked before each collection element and at each dispatch.
 */
package com.e1c.langtool.v8.dt.geos;

import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.dt.geographicalschema.model.DataSeriesItem;
import com._1c.g5.v8.dt.geographicalschema.model.GeographicalSchema;
import com._1c.g5.v8.dt.geographicalschema.model.GeographicalSchemaLegend;
import com._1c.g5.v8.dt.geographicalschema.model.GeographicalSchemaPackage;
import com._1c.g5.v8.dt.geographicalschema.model.GeographicalSchemaTitle;
import com._1c.g5.v8.dt.geographicalschema.model.LayerItem;
import com._1c.g5.v8.dt.geographicalschema.model.LayerObject;
import com._1c.g5.v8.dt.geographicalschema.model.LegendItem;
import com._1c.g5.v8.dt.geographicalschema.model.ObjectSeriesValue;
import com._1c.g5.v8.dt.geographicalschema.model.PointShape;
import com._1c.g5.v8.dt.geographicalschema.model.ShapeCoordinateSystemInfo;
import com._1c.g5.v8.dt.mcore.StringValue;
import com.e1c.langtool.IBasicProcessor;

import java.util.ArrayDeque;
import java.util.Collection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * Основа общая для обработки элементов географической схемы.
 * Walks a geographical schema tree depth first, passing each supported node to doProcess with
 * its share of the progress monitor.
 */
public abstract class GeoSchemeProcessor implements IBasicProcessor
{
    /**
     * The root of the walk.
     */
    protected final IBmObject object;
    /**
     * Holds at most the root object. Each call to process clears it before adding the root.
     */
    private final Collection<EObject> allObjects = new ArrayDeque<>();
    /**
     * When false, schema, layer item and legend nodes are reported without their child
     * collections, but the values of data series items, layer objects, points and series values
     * are still visited.
     */
    private boolean processChildObjects = true;
    /**
     * Set by process and read by isCanceled for the whole walk; it is null before the first call,
     * and a null monitor counts as never cancelled.
     */
    private IProgressMonitor monitor;

    /**
     * The root is only stored here; nothing is walked until process is called.
     */
    public GeoSchemeProcessor(IBmObject object)
    {
        this.object = object;
    }

    public boolean isCanceled()
    {
        return monitor == null ? false : monitor.isCanceled();
    }

    /**
     * @return the processChildObjects
     */
    public boolean isProcessChildObjects()
    {
        return processChildObjects;
    }

    /**
     * @param processChildObjects the processChildObjects to set
     */
    public void setProcessChildObjects(boolean processChildObjects)
    {
        this.processChildObjects = processChildObjects;
    }

    @Override
    public void process(IProgressMonitor monitor)
    {
        this.monitor = monitor;
        // Cleared first so that a repeated call on the same instance does not visit the root
        // twice.
        allObjects.clear();

        // A root from another package is dropped, so the walk has nothing to do and doProcess is
        // not called.
        if (isSupported(object))
        {
            allObjects.add(object);
        }

        // The monitor is sized by the list, so it has 0 or 1 ticks, and the list overload gives
        // the root its single tick.
        doProcessInternal(SubMonitor.convert(monitor, allObjects.size()), allObjects);

        // done is called on the caller's monitor directly, so a null one is skipped here.
        if (monitor != null)
        {
            monitor.done();
        }
    }

    protected static boolean isSupported(EObject obj)
    {
        EPackage objectPackage = obj.eClass()
                .getEPackage();
        // Compares with the package instance itself, so only objects whose EClass is declared in
        // the geographical schema model pass.
        if (objectPackage.equals(GeographicalSchemaPackage.eINSTANCE))
        {
            return true;
        }
        return false;
    }

    /**
     * Called once per visited node with the node, the class of the overload that reached it, and a
     * monitor. That monitor is a one-tick child for nodes with children or a value, and the
     * incoming monitor unchanged for title, legend item, coordinate system and string value
     * leaves.
     */
    protected abstract <T extends EObject> void doProcess(T object, Class<T> clazz, IProgressMonitor monitor);

    private void doProcessInternal(IProgressMonitor monitor, Collection<? extends EObject> objects)
    {
        // One tick per element; an empty collection gets a zero-sized monitor and the loop does
        // nothing.
        SubMonitor subMonitor = SubMonitor.convert(monitor, objects.size());
        for (EObject object : objects)
        {
            // Checked before every element, so a cancel skips the remaining siblings, while an
            // element already started runs on until its own checks.
            if (isCanceled())
            {
                return;
            }
            doProcessInternal(subMonitor.newChild(1), object);
        }
        // Reached for empty collections too; the early return on cancel skips it.
        monitor.done();
    }

    private void doProcessInternal(IProgressMonitor monitor, EObject obj)
    {
        if (isCanceled())
        {
            return;
        }
        // The first matching branch wins, so the order of the checks decides the overload for a
        // node that is an instance of several listed types. A node matching none is skipped
        // without a doProcess call.
        if (obj instanceof GeographicalSchema)
        {
            doProcessInternal(monitor, (GeographicalSchema)obj);
        }
        else if (obj instanceof LayerItem)
        {
            doProcessInternal(monitor, (LayerItem)obj);
        }
        else if (obj instanceof GeographicalSchemaLegend)
        {
            doProcessInternal(monitor, (GeographicalSchemaLegend)obj);
        }
        else if (obj instanceof GeographicalSchemaTitle)
        {
            doProcessInternal(monitor, (GeographicalSchemaTitle)obj);
        }
        else if (obj instanceof LegendItem)
        {
            doProcessInternal(monitor, (LegendItem)obj);
        }
        else if (obj instanceof ShapeCoordinateSystemInfo)
        {
            doProcessInternal(monitor, (ShapeCoordinateSystemInfo)obj);
        }
        else if (obj instanceof DataSeriesItem)
        {
            doProcessInternal(monitor, (DataSeriesItem)obj);
        }
        else if (obj instanceof ObjectSeriesValue)
        {
            doProcessInternal(monitor, (ObjectSeriesValue)obj);
        }
        else if (obj instanceof PointShape)
        {
            doProcessInternal(monitor, (PointShape)obj);
        }
        else if (obj instanceof LayerObject)
        {
            doProcessInternal(monitor, (LayerObject)obj);
        }
        else if (obj instanceof StringValue)
        {
            doProcessInternal(monitor, (StringValue)obj);
        }
    }

    private void doProcessInternal(IProgressMonitor monitor, GeographicalSchema obj)
    {
        if (obj == null)
        {
            return;
        }
        // One tick for the schema itself, then with children one per layer item, one per print
        // option, and two for legend and title. Example: 3 layer items and 2 print options give 1
        // + 3 + 2 + 2 = 8 ticks.
        int total = 1;
        if (processChildObjects)
        {
            total += obj.getLayerItems()
                    .size()
                    + obj.getPrintOptions()
                        .size()
                    + 2;
        }
        SubMonitor subMonitor = SubMonitor.convert(monitor, total);
        doProcess(obj, GeographicalSchema.class, subMonitor.newChild(1));
        if (processChildObjects)
        {
            doProcessInternal(subMonitor.newChild(obj.getLayerItems()
                    .size()),
                    obj.getLayerItems());
            // The values of the print options are dispatched by their runtime type, and a value of
            // no listed type uses up its tick without being reported.
            doProcessInternal(subMonitor.newChild(obj.getPrintOptions()
                    .size()),
                    obj.getPrintOptions()
                        .values());
            // Legend and title each use up one tick even when null, because their overloads return
            // before reporting.
            doProcessInternal(subMonitor.newChild(1), obj.getGeographicalSchemaLegend());
            doProcessInternal(subMonitor.newChild(1), obj.getGeographicalSchemaTitle());
        }
    }

    private void doProcessInternal(IProgressMonitor monitor, LayerItem obj)
    {
        if (obj == null)
        {
            return;
        }
        // One tick for the layer, plus with children one per series, one per object and one for
        // the coordinate system; 2 series and 5 objects give 1 + 2 + 5 + 1 = 9 ticks.
        int total = 1;
        if (processChildObjects)
        {
            total += obj.getSeries()
                    .size() + obj.getObjects()
                        .size()
                    + 1;
        }
        SubMonitor subMonitor = SubMonitor.convert(monitor, total);
        doProcess(obj, LayerItem.class, subMonitor.newChild(1));
        if (processChildObjects)
        {
            // The coordinate system is visited before the series and the objects.
            doProcessInternal(subMonitor.newChild(1), obj.getCoordinateSystem());
            doProcessInternal(subMonitor.newChild(obj.getSeries()
                    .size()),
                    obj.getSeries());
            doProcessInternal(subMonitor.newChild(obj.getObjects()
                    .size()),
                    obj.getObjects());
        }
    }

    private void doProcessInternal(IProgressMonitor monitor, GeographicalSchemaLegend obj)
    {
        if (obj == null)
        {
            return;
        }
        // One tick for the legend, plus one per item when children are processed.
        int total = 1;
        if (processChildObjects)
        {
            total += obj.getItems()
                    .size();
        }
        SubMonitor subMonitor = SubMonitor.convert(monitor, total);
        doProcess(obj, GeographicalSchemaLegend.class, subMonitor.newChild(1));
        if (processChildObjects)
        {
            doProcessInternal(subMonitor.newChild(obj.getItems()
                    .size()),
                    obj.getItems());
        }
    }

    private void doProcessInternal(IProgressMonitor monitor, GeographicalSchemaTitle obj)
    {
        // Leaf overloads pass the monitor they received straight to doProcess instead of splitting
        // it.
        if (obj == null || isCanceled())
        {
            return;
        }
        doProcess(obj, GeographicalSchemaTitle.class, monitor);
    }

    private void doProcessInternal(IProgressMonitor monitor, LegendItem obj)
    {
        if (obj == null)
        {
            return;
        }
        doProcess(obj, LegendItem.class, monitor);
    }

    private void doProcessInternal(IProgressMonitor monitor, ShapeCoordinateSystemInfo obj)
    {
        if (obj == null || isCanceled())
        {
            return;
        }
        doProcess(obj, ShapeCoordinateSystemInfo.class, monitor);
    }

    private void doProcessInternal(IProgressMonitor monitor, DataSeriesItem obj)
    {
        if (obj == null)
        {
            return;
        }
        // Two ticks, one for the series item and one for its value; the value is visited whether
        // or not processChildObjects is set.
        SubMonitor subMonitor = SubMonitor.convert(monitor, 2);
        doProcess(obj, DataSeriesItem.class, subMonitor.newChild(1));
        doProcessInternal(subMonitor.newChild(1), obj.getValue());
    }

    private void doProcessInternal(IProgressMonitor monitor, LayerObject obj)
    {
        if (obj == null)
        {
            return;
        }
        // Starts at 2 because the object's value is always visited; series values are added only
        // with children. An object with 3 series values gives 2 + 3 = 5 ticks.
        int total = 2;
        if (processChildObjects)
        {
            total += obj.getObjectSeriesValues()
                    .size();
        }
        SubMonitor subMonitor = SubMonitor.convert(monitor, total);
        doProcess(obj, LayerObject.class, subMonitor.newChild(1));
        doProcessInternal(subMonitor.newChild(1), obj.getValue());
        if (processChildObjects)
        {
            doProcessInternal(subMonitor.newChild(obj.getObjectSeriesValues()
                    .size()),
                    obj.getObjectSeriesValues());
        }
    }

    private void doProcessInternal(IProgressMonitor monitor, ObjectSeriesValue obj)
    {
        if (obj == null)
        {
            return;
        }
        SubMonitor subMonitor = SubMonitor.convert(monitor, 2);
        doProcess(obj, ObjectSeriesValue.class, subMonitor.newChild(1));
        doProcessInternal(subMonitor.newChild(1), obj.getValue());
    }

    private void doProcessInternal(IProgressMonitor monitor, PointShape obj)
    {
        if (obj == null)
        {
            return;
        }
        // Sized the same way as a layer object: the point and its value, plus one tick per series
        // value when children are processed.
        int total = 2;
        if (processChildObjects)
        {
            total += obj.getObjectSeriesValues()
                    .size();
        }
        SubMonitor subMonitor = SubMonitor.convert(monitor, total);
        doProcess(obj, PointShape.class, subMonitor.newChild(1));
        doProcessInternal(subMonitor.newChild(1), obj.getValue());
        if (processChildObjects)
        {
            doProcessInternal(subMonitor.newChild(obj.getObjectSeriesValues()
                    .size()),
                    obj.getObjectSeriesValues());
        }
    }

    private void doProcessInternal(IProgressMonitor monitor, StringValue obj)
    {
        if (obj == null)
        {
            return;
        }
        doProcess(obj, StringValue.class, monitor);
    }
}
