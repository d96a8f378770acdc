package com.e1c.langtool.emf.naming;

import com.e1c.langtool.collector.FeatureKey;

import org.eclipse.emf.ecore.EObject;

/**
 * Computes the feature keys of the objects of one model.
 */
public interface ITranslationFeatureKeyProvider
{
    boolean isSupported(EObject object);

    FeatureKey computeFqn(EObject object);
}
