/*
 * Computes the FeatureKey of a geographical schema element from where it sits in the model tree.
 * computeFqn picks a handler by the object's type. The schema root gets the empty key, and
 * elements held in lists go through _computeListFqn. Single child elements go through
 * _computeParentFeatureFqn, and a StringValue takes the key of its container. isSupported accepts
 * objects of the geographical schema package and a StringValue held directly by one, and instances
 * should come from create().
 */
package com.e1c.langtool.v8.dt.geos.naming;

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
import com.e1c.langtool.collector.FeatureKey;
import com.e1c.langtool.collector.SegmentFeatureKey;
import com.e1c.langtool.v8.dt.internal.geos.GeosPlugin;
import com.e1c.langtool.v8.dt.naming.AbstractFeatureKeyComputer;

import java.text.MessageFormat;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

public class GeosFeatureKeyComputer
    extends AbstractFeatureKeyComputer
{
    /**
     * Builds the computer and injects its members through the plugin's injector before returning
     * it, so an instance made with the bare constructor lacks those members.
     */
    public static GeosFeatureKeyComputer create()
    {
        GeosFeatureKeyComputer provider = new GeosFeatureKeyComputer();
        GeosPlugin.getDefault().getInjector().injectMembers(provider);
        return provider;
    }

    @Override
    public boolean isSupported(EObject object)
    {
        // A StringValue comes from the mcore model package, so it is accepted only when its direct
        // container is from the geographical schema package; the instanceof test runs first, so no
        // other object ever has its container read.
        EPackage objectPackage = object.eClass().getEPackage();
        if (objectPackage.equals(GeographicalSchemaPackage.eINSTANCE)
            || (object instanceof StringValue
                && object.eContainer().eClass().getEPackage()
                    .equals(GeographicalSchemaPackage.eINSTANCE)))
            return true;
        else
            return false;
    }

    @Override
    public FeatureKey computeFqn(EObject obj)
    {
        // Branches are tested in order and the first match wins, so a class matching several of
        // these types takes the earlier branch; for example, PointShape is tested before
        // LayerObject.
        if (obj instanceof GeographicalSchema)
            return SegmentFeatureKey.EMPTY;
        else if (obj instanceof LayerItem)
            return _computeFqn((LayerItem)obj);
        else if (obj instanceof GeographicalSchemaLegend)
            return _computeFqn((GeographicalSchemaLegend)obj);
        else if (obj instanceof GeographicalSchemaTitle)
            return _computeFqn((GeographicalSchemaTitle)obj);
        else if (obj instanceof LegendItem)
            return _computeFqn((LegendItem)obj);
        else if (obj instanceof ShapeCoordinateSystemInfo)
            return _computeFqn((ShapeCoordinateSystemInfo)obj);
        else if (obj instanceof DataSeriesItem)
            return _computeFqn((DataSeriesItem)obj);
        else if (obj instanceof ObjectSeriesValue)
            return _computeFqn((ObjectSeriesValue)obj);
        else if (obj instanceof PointShape)
            return _computeFqn((PointShape)obj);
        else if (obj instanceof LayerObject)
            return _computeFqn((LayerObject)obj);
        else if (obj instanceof StringValue)
            return _computeFqn((StringValue)obj);
        else
            GeosPlugin.log(GeosPlugin.createWarningStatus(
                MessageFormat.format("Geos: Unhandled Feature Key parameter type: {0}", obj)));
        // Reached only after the final else: an unhandled type is logged as a warning and still
        // gets a key from computeListOrParent instead of failing.
        return computeListOrParent(obj);
    }

 
    protected FeatureKey _computeFqn(LayerItem obj)
    {
        return _computeListFqn(obj);
    }

    protected FeatureKey _computeFqn(GeographicalSchemaLegend obj)
    {
        return _computeParentFeatureFqn(obj);
    }

    protected FeatureKey _computeFqn(GeographicalSchemaTitle obj)
    {
        return _computeParentFeatureFqn(obj);
    }

    protected FeatureKey _computeFqn(LegendItem obj)
    {
        return _computeListFqn(obj);
    }

    protected FeatureKey _computeFqn(ShapeCoordinateSystemInfo obj)
    {
        return _computeParentFeatureFqn(obj);
    }

    protected FeatureKey _computeFqn(DataSeriesItem obj)
    {
        return _computeListFqn(obj);
    }

    protected FeatureKey _computeFqn(ObjectSeriesValue obj)
    {
        return _computeListFqn(obj);
    }

    protected FeatureKey _computeFqn(PointShape obj)
    {
        return _computeListFqn(obj);
    }

    protected FeatureKey _computeFqn(LayerObject obj)
    {
        return _computeListFqn(obj);
    }

    /**
     * Recurses with the container, so text held by a LayerItem gets that LayerItem's list-based
     * key; a container of an unhandled type takes the warning path and its fallback.
     */
    protected FeatureKey _computeFqn(StringValue obj)
    {
        return computeFqn(obj.eContainer());
    }
    
}
