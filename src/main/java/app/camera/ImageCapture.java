package app.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.callbacks.CaptureTask;
import app.callbacks.PictureRequest;
import app.results.SavedImageResult;
import app.saving.ImageSavedListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Still-capture use case (stand-in for CameraX's ImageCapture). There is no camera sensor here: a
 * picture is the image file that the setting alltrans.camera.image (a system property) names,
 * written as JPEG to the output options' file. The outcome goes to the callback executor as
 * CaptureTask 6 (saved) or 5 (failed).
 */
public final class ImageCapture {
    /** The setting that names the image file a picture is taken from. */
    public static final String IMAGE_SETTING = "alltrans.camera.image";
    public final Object options;
    // the flash mode lock, holding the mode saved while it is locked, and the flash mode (0 auto, 1 on, 2 off)
    public final AtomicReference mLockedFlashMode = new AtomicReference();
    public int mFlashMode = 2;
    public PreviewUseCase preview;

    public ImageCapture(Object options) {
        this.options = options;
    }

    public int getFlashMode() {
        return mFlashMode;
    }

    // Applies the flash mode; there is no flash unit to drive here.
    public void trySetFlashModeToCameraControl() {
    }

    public void takePicture(Object outputOptions, Executor executor, ImageSavedListener callback) {
        PictureRequest request = new PictureRequest(callback, executor);
        try {
            if (preview == null) {
                throw new CaptureException("Camera is not bound.", null);
            }
            String source = System.getProperty(IMAGE_SETTING);
            Bitmap bitmap = null;
            if (source != null) {
                try (FileInputStream in = new FileInputStream(source)) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    throw new CaptureException("Failed to read the camera image " + source, e);
                }
            }
            if (bitmap == null) {
                throw new CaptureException("No camera image: " + IMAGE_SETTING + " = " + source, null);
            }
            File file = ((OutputFileOptions) outputOptions).file;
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

    /** Where a picture is written. */
    public static class OutputFileOptions {
        public final File file;

        public OutputFileOptions(File file) {
            this.file = file;
        }
    }
}
