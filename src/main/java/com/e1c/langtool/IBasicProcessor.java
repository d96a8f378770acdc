package com.e1c.langtool;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A processor that does its whole work in one call.
 */
public interface IBasicProcessor
{
    void process(IProgressMonitor monitor);
}
