/*
 * from copies a MutableOptions into a new HashMap, so edits to the source after the call do not
 * change the Options.
 */
package app.translate;

import java.util.HashMap;
import java.util.Map;

// Read-only copy of capture request options.
public final class Options {
    public final Map<Object, Object> values;

    private Options(Map<Object, Object> values) {
        this.values = values;
    }

    public static Options from(MutableOptions options) {
        return new Options(new HashMap<>(options));
    }
}
