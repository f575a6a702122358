package app.events;

import android.os.Bundle;

import java.util.Map;

import app.collections.Optional;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public abstract class BundleUtil {
    /**
     * Only "cap" and "create" produce a map, both holding "cap" mapped to 1; any other command
     * passes null, giving an empty Bundle.
     */
    public static Bundle dispatchCommand(final String str) {
        Map<String, Object> map;
        if (Intrinsics.areEqual(str, "cap")) {
            map = Optional.mapOf(new Pair("cap", 1));
        } else {
            boolean isCreate = Intrinsics.areEqual(str, "create");
            map = null;
            if (isCreate) {
                map = Optional.mapOf(new Pair("cap", 1));
            }
        }
        return toBundle(map);
    }

    /**
     * Copies String, Long, Double and Integer values by type; a null map leaves the Bundle empty.
     */
    public static Bundle toBundle(final Map<String, ? extends Object> value) {
        final Bundle bundle = new Bundle();
        if (value != null) {
            for (final Map.Entry<String, ? extends Object> entry : value.entrySet()) {
                final String key = entry.getKey();
                final Object value2 = entry.getValue();
                if (value2 instanceof String) {
                    bundle.putString(key, (String) value2);
                } else if (value2 instanceof Long) {
                    bundle.putLong(key, (long) value2);
                } else if (value2 instanceof Double) {
                    bundle.putDouble(key, (double) value2);
                } else {
                    // Any other value type, including a null value, throws
                    // IllegalArgumentException; entries copied before it stay in the bundle.
                    if (!(value2 instanceof Integer)) {
                        throw new IllegalArgumentException("Unsupported bundle parameter type");
                    }
                    bundle.putInt(key, (int) value2);
                }
            }
        }
        return bundle;
    }
}
