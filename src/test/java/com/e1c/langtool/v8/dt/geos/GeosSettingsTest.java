/*
 * Checks the geographical schema settings catalogue and the provider that splits it per object.
 * The catalogue must hold seventeen distinct features, and a few known literals must carry the
 * right flags. The provider must give a point shape and a title the expected model and interface
 * settings.
 */
package com.e1c.langtool.v8.dt.geos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com._1c.g5.v8.dt.geographicalschema.model.GeographicalSchemaPackage;
import com.e1c.langtool.emf.settings.EFeatureSettings;
import com.e1c.langtool.emf.settings.IFeatureSettingsService;
import com.e1c.langtool.settings.FeatureSettings;
import com.e1c.langtool.v8.dt.geos.settings.GeosFeatureSettings;
import com.e1c.langtool.v8.dt.geos.settings.GeosFeatureSettings.Literals;
import com.e1c.langtool.v8.dt.internal.geos.GeosPlugin;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.junit.jupiter.api.Test;

class GeosSettingsTest
    extends HostTest
{
    @Test
    void catalogueHoldsSeventeenFeaturesWithTheirFlags()
    {
        List<FeatureSettings> all = GeosFeatureSettings.INSTANCE.getFeatureSettings();
        // Counts distinct features, not entries, so two settings for the same feature count once.
        assertEquals(17, all.stream().map(settings -> ((EFeatureSettings)settings).getFeature()).distinct().count());
        assertTrue(Literals.LAYER_ITEM__NAME.isModel() && Literals.LAYER_ITEM__NAME.isUnique()
            && Literals.LAYER_ITEM__NAME.isCamelCase());
        assertTrue(Literals.DATA_SERIES_ITEM__FORMAT.isFormat());
        assertTrue(Literals.GEOGRAPHICAL_SCHEMA_TITLE__TEXT.isInterface());
        assertFalse(Literals.GEOGRAPHICAL_SCHEMA_TITLE__TEXT.isModel());
    }

    @Test
    void providerSplitsModelAndInterfaceSettings()
    {
        // Taken from the injector, so this is whatever IFeatureSettingsService is bound to, namely
        // GeosSettingsProvider.
        IFeatureSettingsService service = GeosPlugin.getDefault().getInjector().getInstance(IFeatureSettingsService.class);
        EObject point = GeographicalSchemaPackage.create("PointShape");
        EObject title = GeographicalSchemaPackage.create("GeographicalSchemaTitle");
        // A point shape also gets the layer-object tooltip, listed before its own symbol. List
        // equality checks this order, and because settings compare by identity, the provider must
        // return these very literal instances.
        assertEquals(List.of(Literals.LAYER_OBJECT__TOOLTIP, Literals.POINT_SHAPE__SYMBOL), service.getModelSettings(point));
        assertEquals(List.of(), service.getInterfaceSettings(point));
        assertEquals(List.of(), service.getModelSettings(title));
        // The title's text is an interface setting only, matching the flags checked above.
        assertEquals(List.of(Literals.GEOGRAPHICAL_SCHEMA_TITLE__TEXT), service.getInterfaceSettings(title));
    }
}
