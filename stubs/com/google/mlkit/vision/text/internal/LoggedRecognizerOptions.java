// Stand-in for ML Kit's logged recognizer options (obfuscated com.google.mlkit internal class).
package com.google.mlkit.vision.text.internal;

public final class LoggedRecognizerOptions {
    public LoggedRecognizerOptions(LoggedRecognizerOptionsBuilder options) {
    }
}
