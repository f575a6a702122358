// Stand-in for androidx.core.view.ViewCompat: the insets listener, applied at once with the
// view's current insets and again on every later dispatch.
package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class ViewCompat {

    /** The static view map that callers read (unused). */
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompat() {
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) ->
                listener.onApplyWindowInsets(v, new WindowInsetsCompat(insets)).toWindowInsets());
        WindowInsets current = view.getRootWindowInsets();
        if (current == null) {
            current = new WindowInsets.Builder().build();
        }
        listener.onApplyWindowInsets(view, new WindowInsetsCompat(current));
    }
}
