/*
 * Holds the views of the language picker. The constructor takes views already found, so this class
 * does no inflation or lookup itself.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the language picker (R.layout.activity_language_change). */
public final class LanguageChangeBinding {
    public final ConstraintLayout root;
    public final SearchView searchView;
    public final ImageView ivBack;
    public final RecyclerView rvRecent;
    public final RecyclerView rvLanguages;
    public final TextView tvSource;
    public final TextView tvTarget;
    public final ImageView ivSwap;

    /**
     * Argument order matters: the two RecyclerViews and the two TextViews share a type, so
     * swapping them still compiles.
     */
    public LanguageChangeBinding(ConstraintLayout root, SearchView searchView, ImageView ivBack, RecyclerView rvRecent,
            RecyclerView rvLanguages, TextView tvSource, TextView tvTarget, ImageView ivSwap) {
        this.root = root;
        this.searchView = searchView;
        this.ivBack = ivBack;
        this.rvRecent = rvRecent;
        this.rvLanguages = rvLanguages;
        this.tvSource = tvSource;
        this.tvTarget = tvTarget;
        this.ivSwap = ivSwap;
    }
}
