package binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of item_language: the row root, the language name and the flag.
 */
public final class ItemLanguageBinding {
    public final Object root;
    public final Object nameView;
    public final Object flagView;

    public ItemLanguageBinding(ConstraintLayout root, TextView nameView, ImageView flagView) {
        this.root = root;
        this.nameView = nameView;
        this.flagView = flagView;
    }
}
