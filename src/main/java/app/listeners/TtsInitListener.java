/*
 * Sets the text-to-speech language to the device's default locale once the engine finishes
 * starting. Mode 0 handles a HistoryActivity, and any other mode handles a TextResultActivity. The
 * target must be the activity type its mode expects, because the cast otherwise throws
 * ClassCastException. Failed starts are ignored in both modes.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.garleria.alltrans.viewui.HistoryActivity;
import com.garleria.alltrans.viewui.TextResultActivity;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

    public final int mode;
    public final compat.BaseActivity target;

    public TtsInitListener(compat.BaseActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onInit(int status) {
        switch (mode) {
            case 0: {
                HistoryActivity activity = (HistoryActivity) target;

                // A null engine in HistoryActivity is skipped silently.
                TextToSpeech textToSpeech = activity.textToSpeech;
                if (textToSpeech != null) {
                    // The language switches to the device locale
                    // only after a successful init.
                    if (status == TextToSpeech.SUCCESS) {
                        textToSpeech.setLanguage(Locale.getDefault());
                    }
                }

                break;
            }

            default: {
                TextResultActivity activity = (TextResultActivity) target;

                if (status == TextToSpeech.SUCCESS) {
                    TextToSpeech tts = activity.tts;
                    // This throws only on a successful start with tts unset; a failed start never
                    // reads the field.
                    if (tts == null) kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tts");
                    tts.setLanguage(Locale.getDefault());
                }

                break;
            }
        }

    }
}
