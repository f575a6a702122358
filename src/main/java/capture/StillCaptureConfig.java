package capture;

/** Settings of a still capture. */
public class StillCaptureConfig {
}
