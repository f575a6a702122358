package app.events;

import com.google.mlkit.vision.text.internal.TextRecognizerImpl;

import translation.TranslatorConfig;

/** Creates the on-device text recognizer for the given options. */
public final class OcrClient {
    private OcrClient() {
    }

    public static TextRecognizerImpl create(TranslatorConfig options) {
        return new TextRecognizerImpl(options);
    }
}
