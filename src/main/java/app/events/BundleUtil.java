/*
 * Builds Android Bundles from string-keyed maps, either given directly or chosen by a command
 * name.
 */
package app.events;

import android.os.Bundle;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class BundleUtil {
    /**
     * Both "cap" and "create" give a bundle whose int key "cap" is 1. Any other string, null
     * included, leaves the map null, so toBundle returns an empty Bundle.
     */
    public static Bundle dispatchCommand(final String str) {
        Map<String, Object> map;
        if (Intrinsics.areEqual(str, "cap")) {
            map = MapsKt.mapOf(new Pair("cap", 1));
        } else {
            boolean isCreate = Intrinsics.areEqual(str, "create");
            map = null;
            if (isCreate) {
                map = MapsKt.mapOf(new Pair("cap", 1));
            }
        }
        return toBundle(map);
    }

    /**
     * Each entry is put with the Bundle putter that matches its runtime type: String, Long, Double
     * or Integer. A null map gives an empty Bundle. A null value, or any other type such as
     * Boolean or Float, throws IllegalArgumentException midway, after earlier entries were already
     * put.
     */
    public static Bundle toBundle(final Map<String, ? extends Object> params) {
        final Bundle bundle = new Bundle();
        if (params != null) {
            for (final Map.Entry<String, ? extends Object> entry : params.entrySet()) {
                final String key = entry.getKey();
                final Object value = entry.getValue();
                if (value instanceof String) {
                    bundle.putString(key, (String) value);
                } else if (value instanceof Long) {
                    bundle.putLong(key, (long) value);
                } else if (value instanceof Double) {
                    bundle.putDouble(key, (double) value);
                } else {
                    if (!(value instanceof Integer)) {
                        throw new IllegalArgumentException("Unsupported bundle parameter type");
                    }
                    bundle.putInt(key, (int) value);
                }
            }
        }
        return bundle;
    }
}
