package app.config;

import java.util.List;

/** A set of device quirks looked up by class (CameraX Quirks). */
public final class FeatureSet {
    public final List<Object> features;

    public FeatureSet(List<Object> features) {
        this.features = features;
    }

    public boolean contains(Class<?> type) {
        return get(type) != null;
    }

    public Object get(Class<?> type) {
        for (Object feature : this.features) {
            if (type.isInstance(feature)) {
                return feature;
            }
        }
        return null;
    }
}
