// Stand-in for appcompat's CascadingMenuPopup hover runnable (renamed androidx.appcompat internal class).
package A2;

public final class v6 implements Runnable {
    public final Object owner;
    public final Object nextMenu;
    public final Object item;
    public final Object menu;
    public final int kind;

    public v6(Object owner, Object nextMenu, Object item, Object menu, int kind) {
        this.owner = owner;
        this.nextMenu = nextMenu;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    /** No real menus exist here, so there is nothing to open. */
    @Override
    public void run() {
    }
}
