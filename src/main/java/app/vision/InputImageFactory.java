/*
 * Wraps a Bitmap in an ML Kit InputImage with rotation 0. The private constructor stops anyone
 * from creating instances.
 */
package app.vision;

import android.graphics.Bitmap;

import com.google.mlkit.vision.common.InputImage;

/** Upright recognizer input from a bitmap. */
public final class InputImageFactory {
    private InputImageFactory() {
    }

    public static InputImage fromBitmap(Bitmap bitmap) {
        return InputImage.fromBitmap(bitmap, 0);
    }
}
