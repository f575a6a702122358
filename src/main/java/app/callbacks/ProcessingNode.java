/*
 * Turns a VisionImageProcessor into a result: in memory the raw frame is wrapped as it is, and on
 * disk the request's output options must be a File.
 */
package app.callbacks;

import app.camera.CaptureException;
import app.camera.CapturedImage;
import app.results.SavedImageResult;

import java.io.File;

// Turns a captured frame into an in-memory image or a saved file.
public class ProcessingNode {

    public CapturedImage processInMemory(VisionImageProcessor input) throws CaptureException {
        return new CapturedImage(input.image);
    }

    public SavedImageResult processOnDisk(VisionImageProcessor input) throws CaptureException {
        Object options = input.request.outputFileOptions;
        if (!(options instanceof File)) {
            throw new CaptureException("No output file.", null);
        }
        return new SavedImageResult(android.net.Uri.fromFile((File) options));
    }
}
