package app.camera;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import app.callbacks.CaptureTask;
import app.callbacks.PictureRequest;
import app.results.SavedImageResult;
import app.saving.ImageSavedListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Still-capture use case (stand-in for CameraX's ImageCapture). There is no camera sensor here: a
 * picture is what the bound preview view shows, written as JPEG to the callback's file. The outcome
 * goes to the callback executor as CaptureTask 6 (saved) or 5 (failed).
 */
public final class ImageCapture {
    public final Object options;
    // lock and flash mode (0 auto, 1 on, 2 off), as CameraX names them after shrinking
    public final Object n = new Object();
    public int p = 2;
    public PreviewUseCase preview;

    public ImageCapture(Object options) {
        this.options = options;
    }

    // Applies the flash mode p; there is no flash unit to drive here.
    public void F() {
    }

    // takePicture(outputFileOptions, executor, callback)
    public void E(Object outputOptions, Executor executor, ImageSavedListener callback) {
        PictureRequest request = new PictureRequest(callback, executor);
        try {
            Object provider = preview == null ? null : preview.surfaceProvider;
            if (!(provider instanceof View)) {
                throw new CaptureException("Camera is not bound.", null);
            }
            View view = (View) provider;
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                    Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            File file = callback.outputFile;
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            } catch (IOException e) {
                throw new CaptureException("Failed to write the image file.", e);
            }
            executor.execute(new CaptureTask(request, 6, new SavedImageResult(Uri.fromFile(file))));
        } catch (CaptureException e) {
            executor.execute(new CaptureTask(request, 5, e));
        }
    }
}
