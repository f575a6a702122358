// Stand-in for appcompat's CascadingMenuPopup (renamed androidx.appcompat.view.menu class).
package l;

import android.os.Handler;

import java.util.ArrayList;

public class f_2 {
    public Handler a0;
    /** The showing menus (e_2 entries). */
    public final ArrayList c0 = new ArrayList();
}
