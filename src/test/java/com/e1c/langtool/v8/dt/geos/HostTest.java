package com.e1c.langtool.v8.dt.geos;

import com._1c.g5.v8.dt.core.platform.V8ProjectManager;
import com.e1c.langtool.v8.dt.geos.example.GeosExample;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.osgi.framework.launch.Framework;

/**
 * Starts the host with the plug-in before the tests of a class and stops it after them.
 */
abstract class HostTest
{
    static final V8ProjectManager PROJECTS = new V8ProjectManager();

    private static Framework framework;

    @BeforeAll
    static void startHost() throws Exception
    {
        framework = GeosExample.startHost(PROJECTS);
    }

    @AfterAll
    static void stopHost() throws Exception
    {
        GeosExample.stopHost(framework);
    }
}
