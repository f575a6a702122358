// Stand-in for an ML Kit log event builder (obfuscated com.google.mlkit internal class).
package com.google.mlkit.vision.text.internal;

public final class LogEventBuilder {
    public Object errorCode;
    public boolean isColdCall;
    public Object options;

    public LogEventBuilder(int kind) {
    }
}
