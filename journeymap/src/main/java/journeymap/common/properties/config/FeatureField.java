/*
 * A Boolean config field for one Feature that keeps its current and default values as the "value"
 * and "default" attributes. The default is taken from the feature's player default.
 */
package journeymap.common.properties.config;

import journeymap.common.api.feature.Feature;
import journeymap.common.properties.Category;

/**
 * Feature Field
 */
public class FeatureField extends ConfigField<Boolean>
{
    protected FeatureField()
    {
        super();
    }

    public FeatureField(Category category, Feature feature, String key)
    {
        super(category, key);
        defaultValue(feature.isAllowedForPlayerByDefault());
        // The value starts equal to that default.
        setToDefault();
    }

    @Override
    public Boolean getDefaultValue()
    {
        return getBooleanAttr("default");
    }

    @Override
    public FeatureField set(Boolean value)
    {
        put("value", value);
        return this;
    }

    @Override
    public Boolean get() {
        return getBooleanAttr("value");
    }

    /**
     * Flips the stored value and returns the new one. toggleAndSave does the same but persists
     * with save before returning.
     */
    public boolean toggle()
    {
        set(!get());
        return get();
    }

    public boolean toggleAndSave()
    {
        set(!get());
        save();
        return get();
    }
}
