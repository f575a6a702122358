// Stand-in for appcompat's MenuBuilder (renamed androidx.appcompat.view.menu class).
package l;

import android.view.Menu;

public abstract class l_2 implements Menu {
    /** getRootMenu(). */
    public l_2 k() {
        return this;
    }

    /** close(allMenusAreClosing); there is no menu window here. */
    public void c(boolean allMenusAreClosing) {
    }
}
