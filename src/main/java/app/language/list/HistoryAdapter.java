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

/**
 * items wraps each entry in its own HistoryItem. An empty list gives an empty adapter.
 */
public final class HistoryAdapter extends RecyclerView.Adapter {
    public final CompositeAdapter callback;
    public final ArrayList items;

    public HistoryAdapter(ArrayList entries, CompositeAdapter callback) {
        this.callback = callback;
        this.items = new ArrayList();
        if (!entries.isEmpty()) {
            for (HistoryEntry entry : (ArrayList<HistoryEntry>) entries) {
                HistoryItem item = new HistoryItem(entry.id, entry.date, entry.srcText, entry.srcLang, entry.trgText, entry.duration, entry.flag, entry.cat);
                // Every row starts unchecked, whatever the source entry held.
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
        // Each bind attaches fresh listeners tied to this position's item, because holders are
        // reused across items.
        HistoryViewHolder historyViewHolder = (HistoryViewHolder)holder;
        HistoryItem historyItem = (HistoryItem)this.items.get(position);
        ((ImageView)historyViewHolder.binding.speakerButton).setOnClickListener(new SpeakClickListener(this, historyItem));
        OverlayWindow overlayWindow = historyViewHolder.binding;
        ((CheckBox)overlayWindow.checkBox).setOnClickListener(new RowClickListener(this, historyViewHolder, historyItem, 1));
        historyViewHolder.itemView.setOnClickListener(new AppClickListener(4, historyViewHolder));
        String appName = historyItem.srcText;
        if (!TextUtils.isEmpty(appName)) {
            ((TextView) overlayWindow.sourceText).setText(appName);
        } else {
            ((TextView) overlayWindow.sourceText).setText("");
        }
        String trgText = historyItem.trgText;
        if (!TextUtils.isEmpty(trgText)) {
            ((TextView) overlayWindow.targetText).setText(trgText);
        } else {
            ((TextView) overlayWindow.targetText).setText("");
        }
        ((CheckBox) overlayWindow.checkBox).setChecked(historyItem.checked);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_history_new, parent, false);
        // missingId is advanced before each lookup, so the exception names the first view that is
        // missing.
        int missingId = R.id.cbCheckbox;
        CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(view, R.id.cbCheckbox);
        if (checkBox != null) {
            missingId = R.id.ivSpeaker;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.ivSpeaker);
            if (imageView != null) {
                missingId = R.id.tvAppName;
                TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.tvAppName);
                if (textView != null) {
                    missingId = R.id.tvTranslation;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.tvTranslation);
                    if (textView2 != null) {
                        LinearLayout linearLayout = (LinearLayout)view;
                        OverlayWindow overlayWindow = new OverlayWindow();
                        overlayWindow.checkBox = checkBox;
                        overlayWindow.speakerButton = imageView;
                        overlayWindow.sourceText = textView;
                        overlayWindow.targetText = textView2;
                        HistoryViewHolder historyViewHolder = new HistoryViewHolder(linearLayout);
                        historyViewHolder.binding = overlayWindow;
                        return historyViewHolder;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
