// Stand-in for material com.google.android.material.timepicker.RadialViewGroup (ClockFaceView's base).
package com.google.android.material.timepicker;

public class RadialViewGroup {
    /** Lays the children out on the circle again; nothing to lay out here. */
    public void updateLayoutParams() {
    }
}
