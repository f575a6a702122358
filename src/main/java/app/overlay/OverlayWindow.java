package app.overlay;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.recognition.RecognitionListener;

/**
 * Holder for a floating window. Language panel: root layout, language list (content), the two
 * titles (primaryView, secondaryView) and the swap button (extra). Copy-text window: root is the
 * service, content its WindowManager, primaryView the RecognizeViews, secondaryView the window
 * view, extra the recognized text, processor the recognizer.
 */
public final class OverlayWindow implements RecognitionListener {
    public Object root;
    public Object content;
    public Object primaryView;
    public Object secondaryView;
    public Object extra;
    public Object processor;

    public OverlayWindow() {
    }

    public OverlayWindow(LinearLayout root, RecyclerView sourceList, RecyclerView targetList,
            TextView sourceTitle, TextView targetTitle, ImageView exchange) {
        this.root = root;
        this.content = sourceList;
        this.primaryView = sourceTitle;
        this.secondaryView = targetTitle;
        this.extra = exchange;
    }

    @Override
    public void onTextRecognized(String text) {
        this.extra = text;
    }
}
