package app.events;

import java.util.List;

/** Recogniser output for a whole image. */
public class TextParcel {
    public String language;
    public List blocks;
}
