package app.events;

import android.graphics.Rect;

import java.util.List;

/** Recogniser output for one symbol. */
public class SymbolParcel {
    public String text;
    public Rect boundingBox;
    public List cornerPoints;
}
