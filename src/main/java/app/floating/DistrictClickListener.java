/*
 * Handles clicks on views of the translation overlay window, with the constructor's mode choosing
 * the action: mode 0 shows the region_done drawable in the window's imageView, and any other mode
 * clears both the source and translated text. Each click reads those views through the window's
 * binding at the moment of the click.
 */
package app.floating;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.translate.OverlayWindow;
import com.garleria.alltrans.R;

public final class DistrictClickListener implements View.OnClickListener {
    public final int mode;
    public final OverlayWindow window;

    public DistrictClickListener(OverlayWindow overlayWindow, int mode) {
        this.mode = mode;
        this.window = overlayWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 is handled on its own; 1 or any other value, including a negative one, takes the
        // clearing branch.
        switch (this.mode) {
            case 0: {
                OverlayWindow windowBinding = (OverlayWindow) this.window.binding;
                ((ImageView) windowBinding.imageView).setImageResource(R.drawable.region_done);
                return;
            }
            default: {
                // Clears both the source and the translated text.
                OverlayWindow windowBinding = (OverlayWindow) this.window.binding;
                ((TextView) windowBinding.sourceText).setText("");
                OverlayWindow windowBinding2 = (OverlayWindow) this.window.binding;
                ((TextView) windowBinding2.translationText).setText("");
                return;
            }
        }
    }
}
