package app.language.list;

import O0.c0_2;

import android.view.View;

import binding.Event;

/**
 * binding is null until LanguageAdapter.d assigns it right after construction.
 */
public final class LanguageViewHolder extends c0_2 {
    public Event binding;

    public LanguageViewHolder(View view) {
        super(view);
    }
}
