// Stand-in for an ML Kit logging helper (obfuscated com.google.mlkit internal class).
package com.google.mlkit.vision.text.internal;

public final class LoggedLanguage {
    /** Maps a model/language name to its logged value. */
    public static Object fromName(String name) {
        return name;
    }
}
