package com.e1c.langtool.v8.dt.naming;

import com.e1c.langtool.collector.FeatureKey;
import com.e1c.langtool.emf.naming.ITranslationFeatureKeyProvider;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Builds an object's key from its container's key and the feature that holds it.
 */
public abstract class AbstractFeatureKeyComputer
    implements ITranslationFeatureKeyProvider
{
    /**
     * The container's key followed by the name of the containing feature.
     */
    protected FeatureKey _computeParentFeatureFqn(EObject obj)
    {
        return computeFqn(obj.eContainer()).append(obj.eContainingFeature().getName());
    }

    /**
     * The parent feature key followed by the object's index in the containing list.
     */
    protected FeatureKey _computeListFqn(EObject obj)
    {
        List<?> list = (List<?>)obj.eContainer().eGet(obj.eContainingFeature());
        return _computeParentFeatureFqn(obj).append(String.valueOf(list.indexOf(obj)));
    }

    protected FeatureKey computeListOrParent(EObject obj)
    {
        if (obj.eContainingFeature().isMany())
        {
            return _computeListFqn(obj);
        }
        return _computeParentFeatureFqn(obj);
    }
}
