// Stand-in for the host IDE: a small working project manager, for the example and the tests.
package com._1c.g5.v8.dt.core.platform;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Holds projects, each by its top object, and finds the one that holds an object.
 */
public class V8ProjectManager
    implements IV8ProjectManager
{
    private final Map<EObject, IV8Project> projects = new HashMap<>();

    public void addProject(EObject topObject, String defaultLanguageCode)
    {
        projects.put(topObject, () -> defaultLanguageCode);
    }

    @Override
    public IV8Project getProject(EObject object)
    {
        return projects.get(EcoreUtil.getRootContainer(object));
    }
}
