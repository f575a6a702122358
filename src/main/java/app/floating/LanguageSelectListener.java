/*
 * Forwards a language picked from the floating panel's list directly to the picker's select
 * method.
 */
package app.floating;

import com.garleria.alltrans.keepmodel.Language;

import app.translate.LanguagePicker;

/**
 * A row picked in the floating language panel's list.
 */
public final class LanguageSelectListener implements app.language.list.LanguageSelectListener {
    /**
     * The picker whose select receives every chosen language.
     */
    public final LanguagePicker picker;
    public final int kind;

    public LanguageSelectListener(LanguagePicker picker, int kind) {
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public void onLanguageSelected(Language language) {
        this.picker.select(language);
    }
}
