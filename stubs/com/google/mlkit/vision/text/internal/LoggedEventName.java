// Stand-in for ML Kit's logged event names (obfuscated com.google.mlkit internal enum).
package com.google.mlkit.vision.text.internal;

public enum LoggedEventName {
    ON_DEVICE_TEXT_DETECT
}
