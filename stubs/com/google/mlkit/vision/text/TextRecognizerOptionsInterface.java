// Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognizerOptionsInterface.
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
    String getLoggingLibraryName();

    /** Whether the bundled model is used. */
    boolean getIsThickClient();

    String getLanguageHint();

    int getLoggingEventId();
}
