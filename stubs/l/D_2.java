// Stand-in for appcompat's SubMenuBuilder (renamed androidx.appcompat.view.menu class).
package l;

public abstract class D_2 extends l_2 {
    /** The parent menu. */
    public l_2 t0;
    /** The item this submenu belongs to. */
    public n_2 u0;
}
