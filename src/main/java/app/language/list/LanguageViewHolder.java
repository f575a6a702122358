package app.language.list;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import binding.ItemLanguageBinding;

/**
 * binding is null until LanguageAdapter.onCreateViewHolder assigns it right after construction.
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public ItemLanguageBinding binding;

    public LanguageViewHolder(View view) {
        super(view);
    }
}
