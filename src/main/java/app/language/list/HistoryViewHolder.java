package app.language.list;

import app.translate.OverlayWindow;

import O0.c0_2;

import android.view.View;

/**
 * binding is null until HistoryAdapter.d assigns it right after construction.
 */
public final class HistoryViewHolder extends c0_2 {
    public OverlayWindow binding;

    public HistoryViewHolder(View view) {
        super(view);
    }
}
