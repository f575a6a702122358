/*
 * Drives the floating language panel for the service. It reads and writes the source and target
 * language preferences and shows them in the overlay's two text views, with the side being chosen
 * in bold. When a language is picked it removes the panel's root view. overlay must be set before
 * refresh, chooseSide, swap or select runs; otherwise the cast or the field access fails.
 */
package app.translate;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.garleria.alltrans.allservice.SusService;
import com.garleria.alltrans.keepmodel.Language;
import com.garleria.alltrans.keepmodel.PreferenceLanguageUtils;

/**
 * State of the floating language panel: its window (overlay, an app.overlay.OverlayWindow) and
 * the side the language list sets (0 source, 1 target).
 */
public final class LanguagePicker {
    public final SusService service;
    public final WindowManager windowManager;
    public Object overlay;
    public int side;

    public LanguagePicker(SusService service) {
        this.service = service;
        // The window manager is looked up once here, and select later uses it to take the panel
        // off the screen.
        this.windowManager = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
    }

    /** Shows the stored languages in the titles; the side being chosen is bold. */
    public void refresh() {
        app.overlay.OverlayWindow window = (app.overlay.OverlayWindow) this.overlay;
        TextView source = (TextView) window.primaryView;
        TextView target = (TextView) window.secondaryView;
        // Both titles fall back to "English" when no preference has been stored yet.
        source.setText(PreferenceLanguageUtils.INSTANCE.getString("language_source", "English"));
        target.setText(PreferenceLanguageUtils.INSTANCE.getString("language_target", "English"));
        // Side 0 bolds the source title and side 1 bolds the target title; any other value leaves
        // both normal.
        source.setTypeface(null, this.side == 0 ? Typeface.BOLD : Typeface.NORMAL);
        target.setTypeface(null, this.side == 1 ? Typeface.BOLD : Typeface.NORMAL);
    }

    public void chooseSide(int side) {
        // The side set here decides which preference a later select writes.
        this.side = side;
        refresh();
    }

    public void swap() {
        // Both values are read before either is written, so they really trade places. For example,
        // source French and target English become source English and target French.
        String source = PreferenceLanguageUtils.INSTANCE.getString("language_source", "English");
        String target = PreferenceLanguageUtils.INSTANCE.getString("language_target", "English");
        PreferenceLanguageUtils.INSTANCE.putString("language_source", target);
        PreferenceLanguageUtils.INSTANCE.putString("language_target", source);
        refresh();
    }

    /** Stores the pick for the chosen side and closes the panel. */
    public void select(Language language) {
        // A null pick leaves both preferences and the panel untouched.
        if (language == null) {
            return;
        }
        // Side 0 writes the source preference, and every other side value writes the target
        // preference.
        PreferenceLanguageUtils.INSTANCE.putString(this.side == 0 ? "language_source" : "language_target",
                language.getLanguage());
        refresh();
        // Removal comes after refresh, so the stored pick is already shown in the titles when the
        // panel closes.
        this.windowManager.removeView((View) ((app.overlay.OverlayWindow) this.overlay).root);
    }
}
