// Stand-in for material com.google.android.material.textfield.TextInputLayout.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    /**
     * Adding a child EditText leaves this unset here, unlike the library.
     */
    public View editText;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
