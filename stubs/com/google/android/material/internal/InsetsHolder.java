// Stand-in for material's insets-aware view holder (renamed com.google.android.material internal class).
package com.google.android.material.internal;

public class InsetsHolder {
    public Object systemBarInsets;
    public Object systemGestureInsets;
    public Object mandatorySystemGestureInsets;

    /** Re-applies the stored insets; there is no view to pad here. */
    public void applyInsets() {
    }
}
