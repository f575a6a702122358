/*
 * Builds a screen from the activity_dic layout. onCreate finds the input field, the button and the
 * result text view, keeps them in fields, and sends clicks on the button to an AppClickListener
 * built with code 7 and this activity.
 */
package com.garleria.alltrans.viewui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.listeners.AppClickListener;

import compat.BaseActivity;
import com.garleria.alltrans.R;

public final class DicActivity extends BaseActivity {
    public static final int initialState = 0;
    public EditText searchInput;
    public Button searchButton;
    public TextView resultText;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_dic);
        View findViewById = findViewById(R.id.editTextWord);
        // Each lookup result is null-checked before its cast, so a layout lacking one of these ids
        // makes onCreate throw here rather than fail on a later click.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.searchInput = (EditText) findViewById;
        View findViewById2 = findViewById(R.id.buttonSearch);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.searchButton = (Button) findViewById2;
        View findViewById3 = findViewById(R.id.textViewDefinition);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.resultText = (TextView) findViewById3;
        Button button = this.searchButton;
        if (button != null) {
            // The listener is attached last, after all three fields are set, so any field it reads
            // through this activity is already assigned when a click arrives.
            button.setOnClickListener(new AppClickListener(7, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("buttonSearch");
            throw null;
        }
    }
}
