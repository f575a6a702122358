/*
 * Holds one shared, reassignable StillCaptureConfig as a static default.
 */
package capture;

/** Still-capture defaults. */
public final class StillCapture {
    public static StillCaptureConfig config = new StillCaptureConfig();

    private StillCapture() {
    }
}
