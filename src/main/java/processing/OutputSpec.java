/*
 * Immutable pair of a rotation value and a mirroring flag, both set once.
 */
package processing;

public final class OutputSpec {
    public final int rotation;
    public final boolean mirrored;

    public OutputSpec(int rotation, boolean mirrored) {
        this.rotation = rotation;
        this.mirrored = mirrored;
    }
}
