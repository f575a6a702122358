// Stand-in for androidx.recyclerview.widget.RecyclerView: a LinearLayout that holds one bound row
// per adapter item (no recycling, no scrolling of its own).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {

    /** RecyclerView.AdapterDataObservable: tells the adapter's views about data changes. */
    public static final class AdapterDataObservable {
        private final ArrayList<RecyclerView> views = new ArrayList<>();

        /** Every row is rebuilt. */
        public void notifyChanged() {
            for (RecyclerView view : new ArrayList<>(views)) {
                view.populate();
            }
        }

        /** The row goes; the others keep their bindings. */
        public void notifyItemRemoved(int position) {
            // No removal animation runs, unlike RecyclerView's default item animator.
            for (RecyclerView view : new ArrayList<>(views)) {
                view.removeViewAt(position);
            }
        }
    }

    public abstract static class Adapter {

        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(RecyclerView parent);
    }

    public abstract static class ViewHolder {

        public final View itemView;
        /** The RecyclerView that bound this holder. */
        public RecyclerView mOwnerRecyclerView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    private Adapter adapter;
    private LinearLayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * A null manager throws here, while RecyclerView accepts null.
     */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        setOrientation(layoutManager.orientation);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /**
     * Unlike RecyclerView, which binds only the visible rows during layout, this creates and binds
     * a holder for every item at once.
     */
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.views.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.mObservable.views.add(this);
        }
        populate();
    }

    /** The holder's row index, or -1 once it is gone. */
    public int getAdapterPositionInRecyclerView(ViewHolder holder) {
        return indexOfChild(holder.itemView);
    }

    private void populate() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int position = 0, count = adapter.getItemCount(); position < count; position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this);
            holder.mOwnerRecyclerView = this;
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }
}
