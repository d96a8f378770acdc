// Stand-in for the host IDE: the host's string value, an object with a String "value".
package com._1c.g5.v8.dt.mcore;

import org.eclipse.emf.ecore.EObject;

/**
 * A string value; its class is McorePackage.STRING_VALUE.
 */
public interface StringValue
    extends EObject
{
}
