// Stand-in for the host IDE: the host's model object type, of which a schema root is one.
package com._1c.g5.v8.bm.core;

import org.eclipse.emf.ecore.EObject;

/**
 * An object of the host's model.
 */
public interface IBmObject
    extends EObject
{
}
