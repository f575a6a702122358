// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: only the orientation.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Holds the orientation only, and lays out or scrolls nothing.
 */
public class LinearLayoutManager {

    public final int orientation;

    public LinearLayoutManager(Context context) {
        this(LinearLayout.VERTICAL);
    }

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
