// Stand-in for the host IDE: a class of the geographical schema model (GeographicalSchemaPackage).
package com._1c.g5.v8.dt.geographicalschema.model;

import com._1c.g5.v8.bm.core.IBmObject;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;

/**
 * The root of a geographical schema.
 */
public interface GeographicalSchema
    extends IBmObject
{
    default EList<LayerItem> getLayerItems()
    {
        return GeographicalSchemaPackage.get(this, "layerItems");
    }

    default EMap<String, EObject> getPrintOptions()
    {
        return GeographicalSchemaPackage.get(this, "printOptions");
    }

    default GeographicalSchemaLegend getGeographicalSchemaLegend()
    {
        return GeographicalSchemaPackage.get(this, "geographicalSchemaLegend");
    }

    default GeographicalSchemaTitle getGeographicalSchemaTitle()
    {
        return GeographicalSchemaPackage.get(this, "geographicalSchemaTitle");
    }
}
