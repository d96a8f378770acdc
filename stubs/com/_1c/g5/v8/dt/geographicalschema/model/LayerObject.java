// Stand-in for the host IDE: a class of the geographical schema model (GeographicalSchemaPackage).
package com._1c.g5.v8.dt.geographicalschema.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * An object of a layer.
 */
public interface LayerObject
    extends EObject
{
    default EObject getValue()
    {
        return GeographicalSchemaPackage.get(this, "value");
    }

    default EList<ObjectSeriesValue> getObjectSeriesValues()
    {
        return GeographicalSchemaPackage.get(this, "objectSeriesValues");
    }
}
