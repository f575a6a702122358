package app.capture;

/** Session settings; callback is the capture session state callback. */
public class CameraSessionConfig {
    public Object callback;
}
