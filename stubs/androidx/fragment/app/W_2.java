// Stand-in for an R8-made helper class that landed in androidx.fragment.app (no real name; what its two
// helpers did is not shown by their uses: each gets one value and ignores it).
package androidx.fragment.app;

public final class W_2 {

    private W_2() {
    }

    public static void t(Object value) {
    }

    public static void u(Object value) {
    }
}
