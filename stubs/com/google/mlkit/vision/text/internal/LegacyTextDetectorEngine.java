// Stand-in for ML Kit's legacy (Play services) text detector engine (obfuscated com.google.mlkit internal class); unavailable here.
package com.google.mlkit.vision.text.internal;

import android.content.Context;

import app.text.TextDetectorEngine;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;

public final class LegacyTextDetectorEngine implements TextDetectorEngine {
    public LegacyTextDetectorEngine(Context context) {
    }

    public LegacyTextDetectorEngine(int kind) {
    }

    @Override
    public void load() throws MlKitException {
        throw new MlKitException("Play services text detection is not available", 14);
    }

    @Override
    public Text process(InputImage image) {
        return null;
    }

    @Override
    public void release() {
    }
}
