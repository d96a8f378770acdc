// Stand-in for the host IDE: a class of the geographical schema model (GeographicalSchemaPackage).
package com._1c.g5.v8.dt.geographicalschema.model;

/**
 * A layer object drawn as a point.
 */
public interface PointShape
    extends LayerObject
{
}
