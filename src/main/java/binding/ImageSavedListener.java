package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.garleria.alltrans.curview.GraphicOverlay;

// View binding of the full-screen translate overlay (layout 0x7f0b0040).
public final class ImageSavedListener {
    public final Object root;
    public final Object imageView;
    public final Object graphicOverlay;

    public ImageSavedListener(FrameLayout root, ImageView imageView, GraphicOverlay graphicOverlay) {
        this.root = root;
        this.imageView = imageView;
        this.graphicOverlay = graphicOverlay;
    }
}
