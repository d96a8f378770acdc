// Stand-in for the host IDE: a project of the host.
package com._1c.g5.v8.dt.core.platform;

/**
 * A project of the host.
 */
public interface IV8Project
{
    String getDefaultLanguageCode();
}
