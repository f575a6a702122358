package app.translate;

// A reported camera state (value is a CameraState).
public final class StateHolder {
    public final Object value;

    public StateHolder(Object value) {
        this.value = value;
    }
}
