// Stand-in for the host IDE: a class of the geographical schema model (GeographicalSchemaPackage).
package com._1c.g5.v8.dt.geographicalschema.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The legend of a geographical schema.
 */
public interface GeographicalSchemaLegend
    extends EObject
{
    default EList<LegendItem> getItems()
    {
        return GeographicalSchemaPackage.get(this, "items");
    }
}
