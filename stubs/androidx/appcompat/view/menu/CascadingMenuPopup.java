// Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup.
package androidx.appcompat.view.menu;

import android.os.Handler;

import java.util.ArrayList;

public class CascadingMenuPopup {
    public Handler mSubMenuHoverHandler;
    /** The showing menus (CascadingMenuInfo entries). */
    public final ArrayList mShowingMenus = new ArrayList();

    public static class CascadingMenuInfo {
        public MenuBuilder menu;
    }
}
