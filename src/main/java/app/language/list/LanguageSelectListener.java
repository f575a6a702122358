/*
 * Receives the Language from a tapped row of LanguageAdapter.
 */
package app.language.list;

import com.garleria.alltrans.keepmodel.Language;

public interface LanguageSelectListener {
    void onLanguageSelected(Language language);
}
