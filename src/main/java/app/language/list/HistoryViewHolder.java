package app.language.list;

import app.translate.OverlayWindow;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

/**
 * binding is null until HistoryAdapter.onCreateViewHolder assigns it right after construction.
 */
public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public OverlayWindow binding;

    public HistoryViewHolder(View view) {
        super(view);
    }
}
