// Stand-in for ML Kit's builder of the logged recognizer options (obfuscated com.google.mlkit internal class).
package com.google.mlkit.vision.text.internal;

public final class LoggedRecognizerOptionsBuilder {
    public Object language;

    public LoggedRecognizerOptionsBuilder(int kind, boolean flag) {
    }
}
