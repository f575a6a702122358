// Stand-in for androidx.recyclerview.widget.RecyclerView: a LinearLayout that holds one bound row
// per adapter item (no recycling, no scrolling of its own).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import O0.D_2;
import O0.c0_2;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {

    /** RecyclerView.AdapterDataObservable: tells the adapter's views about data changes. */
    public static final class AdapterDataObservable {
        private final ArrayList<RecyclerView> views = new ArrayList<>();

        /** notifyChanged(): every row is rebuilt. */
        public void b() {
            for (RecyclerView view : new ArrayList<>(views)) {
                view.populate();
            }
        }

        /** notifyItemRemoved(position): the row goes; the others keep their bindings. */
        public void c(int position) {
            for (RecyclerView view : new ArrayList<>(views)) {
                view.removeViewAt(position);
            }
        }
    }

    private D_2 adapter;
    private LinearLayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        setOrientation(layoutManager.orientation);
    }

    public D_2 getAdapter() {
        return adapter;
    }

    public void setAdapter(D_2 adapter) {
        if (this.adapter != null) {
            this.adapter.U.views.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.U.views.add(this);
        }
        populate();
    }

    /** getChildAdapterPosition for a holder's row: its index, or -1 once it is gone. */
    public int F(c0_2 holder) {
        return indexOfChild(holder.a);
    }

    private void populate() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int position = 0, count = adapter.a(); position < count; position++) {
            c0_2 holder = adapter.d(this);
            holder.r = this;
            adapter.c(holder, position);
            addView(holder.a);
        }
    }
}
