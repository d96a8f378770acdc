package com.e1c.langtool.emf.collector;

/**
 * The service of names that are computed rather than stored.
 */
public interface IComputedNameService
{
}
