/*
 * Inflates R.layout.activity_main and looks up each named child once, so the activity reads views
 * from fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garleria.alltrans.R;

/** Views of the main screen (R.layout.activity_main). */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    public final EditText etText;
    public final TextView sourceLanguage;
    public final TextView targetLanguage;
    public final View swapLanguages;
    public final View translateText;
    public final View pasteText;
    public final View speechInput;
    public final View openPhoto;
    public final View captureButton;
    public final ImageView captureIcon;
    public final View openHistory;
    public final View openQuickSet;
    public final View openSettings;

    public ActivityMainBinding(View view) {
        // The layout's root must be a ConstraintLayout, or the cast throws ClassCastException.
        root = (ConstraintLayout) view;
        // findViewById returns null for an id that is not in the layout; the field is then null
        // and fails only when used.
        etText = view.findViewById(R.id.etText);
        sourceLanguage = view.findViewById(R.id.sourceLanguage);
        targetLanguage = view.findViewById(R.id.targetLanguage);
        swapLanguages = view.findViewById(R.id.swapLanguages);
        translateText = view.findViewById(R.id.translateText);
        pasteText = view.findViewById(R.id.pasteText);
        speechInput = view.findViewById(R.id.speechInput);
        openPhoto = view.findViewById(R.id.openPhoto);
        captureButton = view.findViewById(R.id.captureButton);
        captureIcon = view.findViewById(R.id.captureIcon);
        openHistory = view.findViewById(R.id.openHistory);
        openQuickSet = view.findViewById(R.id.openQuickSet);
        openSettings = view.findViewById(R.id.openSettings);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the activity then passes root to
        // setContentView.
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
