/*
 * Immutable base holding text, bounding box, corner points, language and matrix, each set once
 * through the constructor by subclasses.
 */
package recognition;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.List;

/** Base of the recognised text tree (block, line, element, symbol). */
public abstract class TextBase {
    public final String text;
    public final Rect boundingBox;
    public final List cornerPoints;
    public final String language;
    public final Matrix matrix;

    public TextBase(String text, Rect boundingBox, List cornerPoints, String language, Matrix matrix) {
        this.text = text;
        this.boundingBox = boundingBox;
        this.cornerPoints = cornerPoints;
        this.language = language;
        this.matrix = matrix;
    }

    public String getText() {
        return text;
    }

    /**
     * Returns the same field as getText, so the two accessors always agree.
     */
    public String text() {
        return text;
    }
}
