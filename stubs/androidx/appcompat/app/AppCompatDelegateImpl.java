// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl: menu close and window callback.
package androidx.appcompat.app;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

public class AppCompatDelegateImpl {
    public final WindowHolder mWindow = new WindowHolder();

    /** Closes the panel of the given menu. */
    public void checkCloseActionMenu(MenuBuilder menu) {
    }

    public static final class WindowHolder {
        public Window.Callback callback;
    }
}
