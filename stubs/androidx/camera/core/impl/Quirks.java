// Stand-in for CameraX's quirk container, androidx.camera.core.impl.Quirks.
package androidx.camera.core.impl;

public interface Quirks {
    Object get(Class quirkClass);
}
