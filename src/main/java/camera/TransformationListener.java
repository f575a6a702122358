/*
 * Callback that receives updated TransformationInfo rotations.
 */
package camera;

public interface TransformationListener {
    void onTransformationUpdate(TransformationInfo info);
}
