// Stand-in for the host IDE: a class of the geographical schema model (GeographicalSchemaPackage).
package com._1c.g5.v8.dt.geographicalschema.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The coordinate system of a layer.
 */
public interface ShapeCoordinateSystemInfo
    extends EObject
{
}
