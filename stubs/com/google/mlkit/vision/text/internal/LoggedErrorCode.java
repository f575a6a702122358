// Stand-in for ML Kit's logged error codes (obfuscated com.google.mlkit internal enum).
package com.google.mlkit.vision.text.internal;

public enum LoggedErrorCode {
    NO_ERROR(0),
    UNKNOWN_ERROR(1),
    MODEL_NOT_DOWNLOADED(2);

    public final int code;

    LoggedErrorCode(int code) {
        this.code = code;
    }
}
