// Stand-in for CameraX's Camera2 request options, androidx.camera.camera2.impl.Camera2ImplConfig;
// only its Builder is named.
package androidx.camera.camera2.impl;

public final class Camera2ImplConfig {
    public static class Builder {
    }
}
