/*
 * Plain data for one recognised text block; its list fields are raw types.
 */
package app.events;

import android.graphics.Rect;

import java.util.List;

/** Recogniser output for one block. */
public class BlockParcel {
    public String text;
    public Rect boundingBox;
    public List cornerPoints;
    public String language;
    public List lines;
}
