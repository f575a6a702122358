package app.events;

/** Detector output for one word. */
public class DetectedWord {
    public Geometry bounds;
    public String text;
    public String language;
}
