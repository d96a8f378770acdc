/*
 * Activator that stores itself in a static field on start and clears it on stop. getDefault, log
 * and getInjector therefore only work between those two calls. getInjector builds a Guice injector
 * on first use and returns the same one afterwards. That injector binds the project manager found
 * in the bundle context together with the settings service, the key service and two empty service
 * objects.
 */
package com.e1c.langtool.v8.dt.internal.geos;

import com._1c.g5.v8.dt.core.platform.IV8ProjectManager;
import com.e1c.langtool.collector.IFeatureValueCollectingService;
import com.e1c.langtool.emf.collector.IComputedNameService;
import com.e1c.langtool.emf.naming.ITranslationFeatureKeyProvider;
import com.e1c.langtool.emf.settings.IFeatureSettingsService;
import com.e1c.langtool.v8.dt.geos.naming.GeosFeatureKeyComputer;
import com.e1c.langtool.v8.dt.geos.settings.impl.GeosSettingsProvider;
import com.google.inject.Guice;
import com.google.inject.Injector;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleContext;

/**
 * The activator of the geographical schema plug-in; its injector joins the plug-in's services
 * with the host's project manager.
 */
public class GeosPlugin
    extends Plugin
{
    public static final String PLUGIN_ID = "com.e1c.langtool.v8.dt.geos"; //$NON-NLS-1$

    /**
     * Null before start and after stop. log dereferences it, so logging needs a started plug-in.
     */
    private static GeosPlugin plugin;

    /**
     * Kept for getInjector, which looks the host's project manager up through it.
     */
    private BundleContext bundleContext;
    private Injector injector;

    public static GeosPlugin getDefault()
    {
        return plugin;
    }

    public static void log(IStatus status)
    {
        plugin.getLog().log(status);
    }

    public static IStatus createWarningStatus(String message)
    {
        return new Status(IStatus.WARNING, PLUGIN_ID, message);
    }

    @Override
    public void start(BundleContext context) throws Exception
    {
        super.start(context);
        bundleContext = context;
        plugin = this;
    }

    @Override
    public void stop(BundleContext context) throws Exception
    {
        // Cleared before super.stop, so getDefault already returns null while the framework stops
        // the plug-in.
        plugin = null;
        bundleContext = null;
        super.stop(context);
    }

    /**
     * Built on first use; the project manager is the service that the host registered.
     */
    public synchronized Injector getInjector()
    {
        // Synchronized, so concurrent first calls still build only one injector.
        if (injector == null)
        {
            // The host must have registered an IV8ProjectManager service before this first call.
            // The tests check that the injector returns exactly that instance.
            IV8ProjectManager projectManager =
                bundleContext.getService(bundleContext.getServiceReference(IV8ProjectManager.class));
            // The settings and key services are bound to implementation classes, which Guice
            // constructs when they are requested.
            injector = Guice.createInjector(binder -> {
                binder.bind(IV8ProjectManager.class).toInstance(projectManager);
                binder.bind(IFeatureSettingsService.class).to(GeosSettingsProvider.class);
                binder.bind(ITranslationFeatureKeyProvider.class).to(GeosFeatureKeyComputer.class);
                // These interfaces declare no methods, so an empty anonymous instance satisfies
                // each binding.
                binder.bind(IComputedNameService.class).toInstance(new IComputedNameService()
                {
                });
                binder.bind(IFeatureValueCollectingService.class).toInstance(new IFeatureValueCollectingService()
                {
                });
            });
        }
        return injector;
    }
}
