/*
 * Immutable rotation in degrees, fixed at construction.
 */
package camera;

public final class TransformationInfo {
    public final int rotationDegrees;

    public TransformationInfo(int rotationDegrees) {
        this.rotationDegrees = rotationDegrees;
    }
}
