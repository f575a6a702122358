// Stand-in for the Runnable that appcompat's CascadingMenuPopup posts on a menu item hover to open
// the next menu (an internal class of androidx.appcompat.view.menu without a name of its own).
package androidx.appcompat.view.menu;

public final class MenuHoverRunnable implements Runnable {
    public MenuHoverRunnable(Object owner, Object nextMenu, Object item, Object menu, int kind) {
    }

    /** No real menus exist here, so there is nothing to open. */
    @Override
    public void run() {
    }
}
