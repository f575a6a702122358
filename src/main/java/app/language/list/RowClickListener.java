/*
 * One click handler for two row types, chosen by kind. Kind 0 passes the bound Language to the
 * LanguageAdapter's listener and skips the call when no listener is set. Any other kind reads the
 * history checkbox after the click has toggled it, stores that state on the HistoryItem so a later
 * rebind restores it, and reports the change to the HistoryAdapter's callback with the item id and
 * adapter position.
 */
package app.language.list;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.garleria.alltrans.keepmodel.Language;

public final class RowClickListener implements View.OnClickListener {
    // 0: language row click, any other value: history checkbox click
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    /**
     * The row's item, captured at bind time: a Language for kind 0 and a HistoryItem otherwise.
     */
    public final Object data;

    public RowClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, Object data, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LanguageAdapter languageAdapter = (LanguageAdapter)this.adapter;
                languageAdapter.getClass();
                LanguageViewHolder languageViewHolder = (LanguageViewHolder)this.holder;
                RecyclerView recyclerView = languageViewHolder.mOwnerRecyclerView;
                if (recyclerView != null) {
                    recyclerView.getAdapterPositionInRecyclerView(languageViewHolder);
                }
                LanguageSelectListener languageSelectListener = languageAdapter.listener;
                if (languageSelectListener != null) {
                    languageSelectListener.onLanguageSelected((Language)this.data);
                }
                return;
            default:
                HistoryAdapter historyAdapter = (HistoryAdapter)this.adapter;
                historyAdapter.getClass();
                HistoryViewHolder historyViewHolder = (HistoryViewHolder)this.holder;
                // A CheckBox toggles itself before its OnClickListener runs, so this is already
                // the new state.
                boolean isChecked = ((CheckBox)historyViewHolder.binding.checkBox).isChecked();
                HistoryItem historyItem = (HistoryItem)this.data;
                historyItem.checked = isChecked;
                Log.d("fadsfdas", "Checkbox clicked");
                long id = historyItem.id;
                int state;
                // Stays -1 when the holder is not attached to a RecyclerView.
                int position = -1;
                // For example, checking the item with id 42 at position 3 calls
                // onSelectionChanged(2, 42, 3), and unchecking it calls onSelectionChanged(1, 42,
                // 3).
                if (isChecked) {
                    RecyclerView ownerRecyclerView = historyViewHolder.mOwnerRecyclerView;
                    if (ownerRecyclerView != null) {
                        position = ownerRecyclerView.getAdapterPositionInRecyclerView(historyViewHolder);
                    }
                    // 2 is reported for checked and 1 for unchecked, together with the item id and
                    // the position from getAdapterPositionInRecyclerView.
                    state = 2;
                } else {
                    RecyclerView ownerRecyclerView = historyViewHolder.mOwnerRecyclerView;
                    if (ownerRecyclerView != null) {
                        position = ownerRecyclerView.getAdapterPositionInRecyclerView(historyViewHolder);
                    }
                    state = 1;
                }
                (historyAdapter.callback).onSelectionChanged(state, id, position);
                return;
        }
    }
}
