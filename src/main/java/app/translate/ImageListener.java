/*
 * Callback told that an image source has an image available to read.
 */
package app.translate;

public interface ImageListener {
    void onImageAvailable(ImageSource source);
}
