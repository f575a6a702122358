package app.saving;

import java.io.File;

/**
 * Where a taken picture goes: the output file and the screen that shows it (kind 6 is the photo
 * screen). CaptureTask 6 and 5 deliver the outcome.
 */
public final class ImageSavedListener {
    public final Object activity;
    public final File outputFile;
    public final int kind;
    public final boolean flag;

    public ImageSavedListener(Object activity, File outputFile, int kind, boolean flag) {
        this.activity = activity;
        this.outputFile = outputFile;
        this.kind = kind;
        this.flag = flag;
    }
}
