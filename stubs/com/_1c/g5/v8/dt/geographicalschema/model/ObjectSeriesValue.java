// Stand-in for the host IDE: a class of the geographical schema model (GeographicalSchemaPackage).
package com._1c.g5.v8.dt.geographicalschema.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The value of a data series for one layer object.
 */
public interface ObjectSeriesValue
    extends EObject
{
    default EObject getValue()
    {
        return GeographicalSchemaPackage.get(this, "value");
    }
}
