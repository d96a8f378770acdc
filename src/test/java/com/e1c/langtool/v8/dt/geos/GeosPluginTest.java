/*
 * Checks that the injector, reached through the running host's activator, returns the very project
 * manager the host registered. It also checks that the settings and key services come from the
 * geographical schema implementations.
 */
package com.e1c.langtool.v8.dt.geos;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com._1c.g5.v8.dt.core.platform.IV8ProjectManager;
import com.e1c.langtool.emf.naming.ITranslationFeatureKeyProvider;
import com.e1c.langtool.emf.settings.IFeatureSettingsService;
import com.e1c.langtool.v8.dt.geos.naming.GeosFeatureKeyComputer;
import com.e1c.langtool.v8.dt.geos.settings.impl.GeosSettingsProvider;
import com.e1c.langtool.v8.dt.internal.geos.GeosPlugin;
import com.google.inject.Injector;

import org.junit.jupiter.api.Test;

class GeosPluginTest
    extends HostTest
{
    @Test
    void injectorJoinsTheHostsProjectManagerAndTheGeosServices()
    {
        Injector injector = GeosPlugin.getDefault().getInjector();
        // assertSame checks identity: the toInstance binding must hand back the registered object
        // itself, not a copy.
        assertSame(PROJECTS, injector.getInstance(IV8ProjectManager.class));
        assertTrue(injector.getInstance(IFeatureSettingsService.class) instanceof GeosSettingsProvider);
        assertTrue(injector.getInstance(ITranslationFeatureKeyProvider.class) instanceof GeosFeatureKeyComputer);
    }
}
