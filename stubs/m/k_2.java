// Stand-in for appcompat's ActionMenuPresenter (renamed androidx.appcompat.widget class).
package m;

public class k_2 {
    /** The presenter callback. */
    public l.w_2 Y;
    /** The menu. */
    public l.l_2 W;
}
