/*
 * Receives the result of a Google translation request and sends it to the result screen. Both
 * outcomes clear the activity's translationStarted flag before any UI work is queued. A success
 * posts a DispatchTask with the source text and its translation, while a failure logs the error in
 * a one-entry map and posts a CaptureTask with it.
 */
package app.listeners;

import app.callbacks.CaptureTask;
import app.events.BundleUtil;
import app.translate.DispatchTask;

import com.garleria.alltrans.http.GoogleTranslator;
import com.garleria.alltrans.viewui.TextResultActivity;

public final class TranslateCallback implements GoogleTranslator.GoogleTranslateCallback {
    public final TextResultActivity activity;

    public TranslateCallback(TextResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String text, String translatedText) {
        activity.translationStarted = false;
        // The callback may arrive off the main thread, so the view update is posted through
        // runOnUiThread.
        activity.runOnUiThread(new DispatchTask(text, activity, translatedText, 5));
    }

    @Override
    public final void onFailure(final String error) {
        activity.translationStarted = false;

        String message = "Translation failed: " + error;
        Integer code = 1;
        // The map's key is the full message, and its value is the code 1.
        BundleUtil.toBundle(kotlin.collections.MapsKt.mapOf(new kotlin.Pair(message, code)));

        activity.runOnUiThread(new CaptureTask(error, 24, activity));
    }
}
