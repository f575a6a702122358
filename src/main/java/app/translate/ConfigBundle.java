/*
 * The private constructor means instances come only from from. from copies the given map into a
 * new HashMap, so later changes to the caller's map do not reach the bundle.
 */
package app.translate;

import java.util.HashMap;
import java.util.Map;

// Read-only copy of camera config options.
public final class ConfigBundle {
    public final Map<Object, Object> options;

    private ConfigBundle(Map<Object, Object> options) {
        this.options = options;
    }

    public static ConfigBundle from(Map<Object, Object> options) {
        return new ConfigBundle(new HashMap<>(options));
    }
}
