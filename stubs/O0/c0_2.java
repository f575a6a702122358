// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder (renamed library code).
package O0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class c0_2 {

    /** itemView. */
    public final View a;
    /** The RecyclerView that bound this holder. */
    public RecyclerView r;

    public c0_2(View itemView) {
        this.a = itemView;
    }
}
