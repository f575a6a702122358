package processing;

// A processed output surface and the rotation its frames need.
public final class OutputSurface {
    public int rotationDegrees;
    public int mirroring;

    public void updateRotation(int rotationDegrees, int mirroring) {
        this.rotationDegrees = rotationDegrees;
        this.mirroring = mirroring;
    }
}
