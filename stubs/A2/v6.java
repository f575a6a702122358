// Stand-in for appcompat's CascadingMenuPopup hover runnable (renamed androidx.appcompat internal class).
package A2;

public final class v6 implements Runnable {
    public v6(Object owner, Object nextMenu, Object item, Object menu, int kind) {
    }

    /** No real menus exist here, so there is nothing to open. */
    @Override
    public void run() {
    }
}
