// Stand-in for androidx.activity.EdgeToEdge (renamed library code): lets the window draw behind
// the system bars.
package androidx.activity;

import android.app.Activity;
import android.view.Window;

public final class p_2 {

    private p_2() {
    }

    /** enable(ComponentActivity). */
    public static void a(Activity activity) {
        Window window = activity.getWindow();
        window.setDecorFitsSystemWindows(false);
    }
}
