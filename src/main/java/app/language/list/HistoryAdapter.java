/*
 * Shows translation history rows, each with a checkbox, a speaker button, the source text and the
 * target text. The constructor copies every HistoryEntry into a HistoryItem whose checked flag
 * starts false. onCreateViewHolder inflates a row and gathers its four child views into an
 * OverlayWindow held by the HistoryViewHolder. onBindViewHolder fills that binding from the item
 * at the position and attaches listeners. RowClickListener writes checkbox state back onto the
 * HistoryItem and reports it to the CompositeAdapter callback, which SpeakClickListener also
 * reads.
 */
package app.language.list;

import app.events.ViewFinder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.history.HistoryEntry;
import app.text.CompositeAdapter;
import app.translate.OverlayWindow;

import com.garleria.alltrans.R;
import app.listeners.AppClickListener;

import java.util.ArrayList;

public final class HistoryAdapter extends RecyclerView.Adapter {
    public final CompositeAdapter callback;
    /**
     * Holds HistoryItem objects in display order, so its size is the row count and adapter
     * positions index straight into it.
     */
    public final ArrayList items;

    public HistoryAdapter(ArrayList entries, CompositeAdapter callback) {
        this.callback = callback;
        this.items = new ArrayList();
        // An empty entries list leaves items empty and the list shows no rows.
        if (!entries.isEmpty()) {
            for (HistoryEntry entry : (ArrayList<HistoryEntry>) entries) {
                // Each row gets its own copy, so its checked flag persists across rebinds because
                // the same HistoryItem object is read every time.
                HistoryItem item = new HistoryItem(entry.id, entry.srcLang, entry.srcText, entry.trgLang, entry.trgText, entry.timeMillis, entry.exist, entry.collection);
                item.checked = false;
                this.items.add(item);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder historyViewHolder = (HistoryViewHolder)holder;
        // Listeners are set again on every bind because a recycled holder may now show another
        // item, and each listener captures the current HistoryItem.
        HistoryItem historyItem = (HistoryItem)this.items.get(position);
        ((ImageView)historyViewHolder.binding.speakerButton).setOnClickListener(new SpeakClickListener(this, historyItem));
        OverlayWindow rowBinding = historyViewHolder.binding;
        ((CheckBox)rowBinding.checkBox).setOnClickListener(new RowClickListener(this, historyViewHolder, historyItem, 1));
        historyViewHolder.itemView.setOnClickListener(new AppClickListener(4, historyViewHolder));
        String srcText = historyItem.srcText;
        // TextUtils.isEmpty is true for null as well as "", so a null text is shown as an empty
        // string instead of the recycled row's old text.
        if (!TextUtils.isEmpty(srcText)) {
            ((TextView) rowBinding.sourceText).setText(srcText);
        } else {
            ((TextView) rowBinding.sourceText).setText("");
        }
        String trgText = historyItem.trgText;
        // The checked state is restored with setChecked, which does not run the checkbox's
        // OnClickListener, so rebinding never reports a selection change.
        if (!TextUtils.isEmpty(trgText)) {
            ((TextView) rowBinding.targetText).setText(trgText);
        } else {
            ((TextView) rowBinding.targetText).setText("");
        }
        ((CheckBox) rowBinding.checkBox).setChecked(historyItem.checked);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_history_new, parent, false);
        // missingId always holds the id about to be looked up, so the exception names the first
        // absent view; if cbCheckbox and ivSpeaker are found but tvAppName is not, it names
        // tvAppName.
        int missingId = R.id.cbCheckbox;
        CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(view, R.id.cbCheckbox);
        if (checkBox != null) {
            missingId = R.id.ivSpeaker;
            ImageView speakerButton = (ImageView) ViewFinder.findChildViewById(view, R.id.ivSpeaker);
            if (speakerButton != null) {
                missingId = R.id.tvAppName;
                TextView sourceText = (TextView) ViewFinder.findChildViewById(view, R.id.tvAppName);
                if (sourceText != null) {
                    missingId = R.id.tvTranslation;
                    TextView targetText = (TextView) ViewFinder.findChildViewById(view, R.id.tvTranslation);
                    if (targetText != null) {
                        // Casting the root assumes the layout's top view is a LinearLayout; any
                        // other root type throws ClassCastException.
                        LinearLayout linearLayout = (LinearLayout)view;
                        OverlayWindow rowBinding = new OverlayWindow();
                        rowBinding.checkBox = checkBox;
                        rowBinding.speakerButton = speakerButton;
                        rowBinding.sourceText = sourceText;
                        rowBinding.targetText = targetText;
                        HistoryViewHolder historyViewHolder = new HistoryViewHolder(linearLayout);
                        // The binding is assigned before the holder is returned, so
                        // onBindViewHolder always finds it set.
                        historyViewHolder.binding = rowBinding;
                        return historyViewHolder;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
