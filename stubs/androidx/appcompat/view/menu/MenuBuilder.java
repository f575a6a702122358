// Stand-in for androidx.appcompat.view.menu.MenuBuilder.
package androidx.appcompat.view.menu;

import android.view.Menu;

public abstract class MenuBuilder implements Menu {
    public MenuBuilder getRootMenu() {
        return this;
    }

    /** There is no menu window here. */
    public void close(boolean allMenusAreClosing) {
    }
}
