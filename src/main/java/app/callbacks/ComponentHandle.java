/*
 * Combines looking up components by class or qualified key with delivering one captured image, or
 * its CaptureException, to a single implementer.
 */
package app.callbacks;

import app.camera.CaptureException;
import components.QualifiedKey;

import java.util.Set;

// Component container (get/getAll/getProvider/getQualified) and image sink (onImage/onImageError).
public interface ComponentHandle {
    Object get(Class<?> type);

    Set<?> getAll(Class<?> type);

    Object getProvider(Class<?> type);

    Object getQualified(QualifiedKey key);

    void onImage(Object image);

    void onImageError(CaptureException error);
}
