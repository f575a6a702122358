package app.camera;

// Picks a camera by lens facing (1 = back).
public final class CameraChooser {
    public static final CameraChooser DEFAULT_BACK_CAMERA = new CameraChooser(1);

    public final int lensFacing;

    public CameraChooser(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
