package app.handler;

import android.content.Context;
import android.widget.FrameLayout;

/** The bar's own view; it holds the content layout as its only child. */
public final class BottomBarLayout extends FrameLayout {
    public BottomBarLayout(Context context) {
        super(context);
    }
}
