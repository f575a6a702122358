/*
 * Holds one mutable static int, initialState, which starts at zero. The class has no instances.
 */
package camera;

/** Still-capture pipeline constants. */
public final class CapturePipeline {
    public static int initialState;

    private CapturePipeline() {
    }
}
