// Stand-in for a material time picker presenter (renamed com.google.android.material.timepicker class).
package com.google.android.material.timepicker;

public class e_2 {
    /** Refreshes the shown time; nothing to show here. */
    public void m() {
    }
}
