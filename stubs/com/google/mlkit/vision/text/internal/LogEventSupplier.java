// Stand-in for ML Kit's log-event supplier (obfuscated com.google.mlkit internal class).
package com.google.mlkit.vision.text.internal;

public final class LogEventSupplier {
    public LogEventSupplier(Object detector, long elapsed, Object errorCode, Object image) {
    }
}
