package content;

import android.view.View;

import app.ime.ContentPayload;

public final class ViewContent {
    private ViewContent() {
    }

    // Offers content to the view; returns what the view did not consume (no receiver: all of it).
    public static Object receive(View view, ContentPayload content) {
        return content;
    }
}
