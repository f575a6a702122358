// Stand-in for a firebase-components/ML Kit function interface (obfuscated internal class).
package com.google.mlkit.vision.text.internal;

public interface ValueFunction {
    Object apply(Object input);
}
