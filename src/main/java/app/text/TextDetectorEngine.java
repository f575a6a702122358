/*
 * Recognition backend contract: load may throw MlKitException, process returns Text for an image,
 * and release frees the engine.
 */
package app.text;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;

public interface TextDetectorEngine {
    void load() throws MlKitException;

    Text process(InputImage image);

    void release();
}
