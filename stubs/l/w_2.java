// Stand-in for appcompat's MenuPresenter.Callback (renamed androidx.appcompat.view.menu interface).
package l;

public interface w_2 {
    /** onCloseMenu. */
    void b(l_2 menu, boolean allMenusAreClosing);

    /** onOpenSubMenu. */
    boolean g(l_2 subMenu);
}
