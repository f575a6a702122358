// Stand-in for CameraX's own FutureCallback (androidx.camera.core.impl.utils.futures).
package androidx.camera.core.impl.utils.futures;

public interface FutureCallback<T> {
    void onFailure(Throwable t);

    void onSuccess(T result);
}
