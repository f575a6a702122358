// Stand-in for material com.google.android.material.sidesheet.SideSheetBehavior.
package com.google.android.material.sidesheet;

import drag.DragHelper;

public class SideSheetBehavior {
    public DragHelper viewDragHelper;
    /** 2 is STATE_SETTLING. */
    public int state;

    public void setStateInternal(int state) {
        // This only stores the state, whereas Material also notifies its callbacks.
        this.state = state;
    }
}
