// Stand-in for CameraX's quirk container, androidx.camera.core.impl.Quirks: a set of quirks looked up by class.
package androidx.camera.core.impl;

import java.util.List;

public final class Quirks {
    public final List<Object> quirks;

    public Quirks(List<Object> quirks) {
        this.quirks = quirks;
    }

    public boolean contains(Class<?> quirkClass) {
        return get(quirkClass) != null;
    }

    public Object get(Class<?> quirkClass) {
        for (Object quirk : this.quirks) {
            if (quirkClass.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
