// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter (renamed library code).
package O0;

import androidx.recyclerview.widget.RecyclerView;

public abstract class D_2 {

    /** The data observable: b() = notifyDataSetChanged, c(position) = notifyItemRemoved. */
    public final RecyclerView.AdapterDataObservable U = new RecyclerView.AdapterDataObservable();

    /** getItemCount(). */
    public abstract int a();

    /** onBindViewHolder(holder, position). */
    public abstract void c(c0_2 holder, int position);

    /** onCreateViewHolder(parent). */
    public abstract c0_2 d(RecyclerView parent);
}
