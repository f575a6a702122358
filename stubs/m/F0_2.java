// Stand-in for appcompat's MenuItemHoverListener (renamed androidx.appcompat.widget interface).
package m;

import android.view.MenuItem;

public interface F0_2 {
    /** onItemHoverEnter. */
    void f(l.l_2 menu, l.n_2 item);

    /** onItemHoverExit. */
    void l(l.l_2 menu, MenuItem item);
}
