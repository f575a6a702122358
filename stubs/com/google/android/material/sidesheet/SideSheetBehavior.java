// Stand-in for material com.google.android.material.sidesheet.SideSheetBehavior.
package com.google.android.material.sidesheet;

import drag.DragHelper;

public class SideSheetBehavior {
    public DragHelper i;
    /** Current state; 2 is STATE_SETTLING. */
    public int h;

    /** Sets the sheet state. */
    public void w(int state) {
        h = state;
    }
}
