// Stand-in for an androidx.activity component with a static helper (renamed library code).
package androidx.activity;

public class o_2 {

    public static void a(o_2 component) {
    }
}
