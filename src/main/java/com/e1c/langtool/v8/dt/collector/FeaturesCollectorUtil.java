package com.e1c.langtool.v8.dt.collector;

import com._1c.g5.v8.dt.core.platform.IV8Project;
import com._1c.g5.v8.dt.core.platform.IV8ProjectManager;
import com.e1c.langtool.collector.FeatureValue;
import com.e1c.langtool.emf.settings.EFeatureSettings;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;

/**
 * Collects the texts of one object's translatable features.
 */
public final class FeaturesCollectorUtil
{
    private FeaturesCollectorUtil()
    {
    }

    /**
     * Hands a feature value to the context's add action for each model, then interface setting of
     * the object whose text is not empty. A multilingual text is read at the default language.
     */
    public static void collectFeatures(EObject object, CollectingContext context, IProgressMonitor monitor)
    {
        List<EFeatureSettings> settings = new ArrayList<>(context.getSettingsService().getModelSettings(object));
        settings.addAll(context.getSettingsService().getInterfaceSettings(object));
        for (EFeatureSettings setting : settings)
        {
            Object value = object.eGet(setting.getFeature());
            if (value instanceof EMap)
            {
                value = ((EMap<?, ?>)value).get(context.getDefaultLanguageCode());
            }
            if (value instanceof String && !((String)value).isEmpty())
            {
                context.getAddAction().accept(object, new FeatureValue(
                    context.getFeatureKeyProvider().computeFqn(object).append(setting.getFeature().getName()),
                    setting, (String)value));
            }
        }
    }

    /**
     * The default language code of the project that holds the object, or null where none holds it.
     */
    public static String getDefaultLanguageCode(EObject object, IV8ProjectManager projectManager)
    {
        IV8Project project = projectManager.getProject(object);
        return project == null ? null : project.getDefaultLanguageCode();
    }
}
