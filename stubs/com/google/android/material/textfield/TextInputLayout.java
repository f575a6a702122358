// Stand-in for material com.google.android.material.textfield.TextInputLayout.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    /** The end icon view whose layout is refreshed. */
    public View a0_3;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
