// Stand-in for the host IDE: the host's project manager service.
package com._1c.g5.v8.dt.core.platform;

import org.eclipse.emf.ecore.EObject;

/**
 * Finds the project that holds an object.
 */
public interface IV8ProjectManager
{
    IV8Project getProject(EObject object);
}
