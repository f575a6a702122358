package inputfield;

import android.widget.AutoCompleteTextView;

// The dropdown end icon: follows whether the dropdown popup shows.
public final class DropdownIconState extends IconState {
    public final AutoCompleteTextView dropdown;
    public boolean popupShowing;

    public DropdownIconState(AutoCompleteTextView dropdown) {
        this.dropdown = dropdown;
    }
}
