package app.insets;

import android.view.View;

// Window insets control over a view (before API 30).
public final class ViewSupport {
    public final int kind;
    public final View view;

    public ViewSupport(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }
}
