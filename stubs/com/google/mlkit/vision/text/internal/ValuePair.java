// Stand-in for an ML Kit pair holder (obfuscated com.google.mlkit internal class).
package com.google.mlkit.vision.text.internal;

public final class ValuePair {
    public Object first;
    public Object second;
}
