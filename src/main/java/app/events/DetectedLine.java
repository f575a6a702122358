package app.events;

/** Detector output for one line. */
public class DetectedLine {
    public Geometry bounds;
    public String text;
    public String language;
    public Object[] words;
}
