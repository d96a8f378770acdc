// Stand-in for the host IDE: a class of the geographical schema model (GeographicalSchemaPackage).
package com._1c.g5.v8.dt.geographicalschema.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A layer of a geographical schema.
 */
public interface LayerItem
    extends EObject
{
    default ShapeCoordinateSystemInfo getCoordinateSystem()
    {
        return GeographicalSchemaPackage.get(this, "coordinateSystem");
    }

    default EList<DataSeriesItem> getSeries()
    {
        return GeographicalSchemaPackage.get(this, "series");
    }

    default EList<LayerObject> getObjects()
    {
        return GeographicalSchemaPackage.get(this, "objects");
    }
}
