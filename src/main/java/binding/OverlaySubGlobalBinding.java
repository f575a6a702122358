/*
 * Keeps the root FrameLayout, the close ImageView and the GraphicOverlay, all fixed at
 * construction. The fields are typed Object, so each reader must cast them back to their view
 * types.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.garleria.alltrans.curview.GraphicOverlay;

// View binding of the full-screen translate overlay (R.layout.overlay_sub_global).
public final class OverlaySubGlobalBinding {
    public final Object root;
    public final Object closeButton;
    public final Object graphicOverlay;

    public OverlaySubGlobalBinding(FrameLayout root, ImageView closeButton, GraphicOverlay graphicOverlay) {
        this.root = root;
        this.closeButton = closeButton;
        this.graphicOverlay = graphicOverlay;
    }
}
