// Stand-in for androidx.appcompat.view.menu.MenuPresenter (only its Callback).
package androidx.appcompat.view.menu;

public interface MenuPresenter {

    interface Callback {
        void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

        boolean onOpenSubMenu(MenuBuilder subMenu);
    }
}
