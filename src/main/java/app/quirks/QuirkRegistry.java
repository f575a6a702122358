package app.quirks;

import java.util.ArrayList;
import java.util.List;

// The device quirks that apply to this device.
public final class QuirkRegistry {
    public static final QuirkRegistry instance = new QuirkRegistry();

    public final List<Object> quirks = new ArrayList<>();

    public Object find(Class<?> type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
