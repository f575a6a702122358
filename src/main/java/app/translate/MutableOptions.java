package app.translate;

import java.util.HashMap;

// Editable camera config options (stand-in for CameraX's MutableOptionsBundle).
public final class MutableOptions extends HashMap<Object, Object> {
    public static MutableOptions create() {
        return new MutableOptions();
    }

    public void insert(ConfigKey key, Object value) {
        put(key, value);
    }
}
