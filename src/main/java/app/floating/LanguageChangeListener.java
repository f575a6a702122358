package app.floating;

import android.view.View;

import app.translate.LanguagePicker;

/**
 * Language panel header: 0 picks the source side, 1 the target side, 2 swaps the two languages.
 */
public final class LanguageChangeListener implements View.OnClickListener {
    public final LanguagePicker picker;
    public final int index;

    public LanguageChangeListener(LanguagePicker picker, int index) {
        this.picker = picker;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (this.index == 2) {
            this.picker.swap();
        } else {
            this.picker.chooseSide(this.index);
        }
    }
}
