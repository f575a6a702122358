/*
 * Plain data holder for one recognized line's text, box, corners, language, elements and score.
 */
package app.events;

import android.graphics.Rect;

import java.util.List;

/** Recogniser output for one line. */
public class LineParcel {
    public String text;
    public Rect boundingBox;
    public List cornerPoints;
    public String language;
    public List elements;
    public float score;
}
