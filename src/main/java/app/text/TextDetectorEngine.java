package app.text;

/**
 * Engines the detector factory chooses between. process() declares no checked exception.
 */
public interface TextDetectorEngine {
    void load() throws e4.a_2;

    m4.e_2 process(k4.a_2 inputImageFactory);

    void release();
}
