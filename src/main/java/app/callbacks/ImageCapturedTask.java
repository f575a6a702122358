package app.callbacks;

import app.camera.CapturedImage;

// Hands an in-memory capture to its request; no in-memory callback exists in this app.
public final class ImageCapturedTask implements Runnable {
    public final PictureRequest request;
    public final CapturedImage image;

    public ImageCapturedTask(PictureRequest request, CapturedImage image) {
        this.request = request;
        this.image = image;
    }

    @Override
    public void run() {
        image.close();
    }
}
