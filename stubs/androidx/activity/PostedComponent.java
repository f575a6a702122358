// Stand-in for an androidx.activity component whose static helper a posted task runs (renamed
// library code whose real name is not known).
package androidx.activity;

public class PostedComponent {

    public static void runPosted(PostedComponent component) {
    }
}
