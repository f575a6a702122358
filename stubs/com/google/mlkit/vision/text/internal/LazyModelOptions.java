// Stand-in for an ML Kit lazy component holder (obfuscated com.google.mlkit internal class).
package com.google.mlkit.vision.text.internal;

public class LazyModelOptions {
    public Object value;

    public Object get() {
        return value;
    }
}
