// Stand-in for the host IDE: a class of the geographical schema model (GeographicalSchemaPackage).
package com._1c.g5.v8.dt.geographicalschema.model;

import org.eclipse.emf.ecore.EObject;

/**
 * An item of the legend.
 */
public interface LegendItem
    extends EObject
{
}
