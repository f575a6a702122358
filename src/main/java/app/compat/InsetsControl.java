/*
 * Holds a kind number, a target view and that view's insets controller, which is fetched once at
 * construction.
 */
package app.compat;

import android.view.View;
import android.view.WindowInsetsController;

// Window insets control over a WindowInsetsController (API 30+).
public final class InsetsControl {
    public final int kind;
    public WindowInsetsController insetsController;
    public View targetView;

    public InsetsControl(int kind, View view) {
        this.kind = kind;
        this.targetView = view;
        // With a null view the controller stays null.
        if (view != null) {
            this.insetsController = view.getWindowInsetsController();
        }
    }
}
