// Stand-in for ML Kit's com.google.mlkit.vision.text.Text (the recognised-text result).
package com.google.mlkit.vision.text;

public class Text {
}
