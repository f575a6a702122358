/*
 * Handles a pick on the language screen. It stores the language as target or source, chosen by the
 * activity's isChoosingTarget, then calls onBackPressed and adds the language to the recent list.
 * It then refreshes both labels from preferences and reloads the recent list. Both branches run
 * the same steps; the non-zero branch also reports which side was set.
 */
package app.listeners

import android.util.Log
import app.language.list.LanguageSelectListener
import app.events.BundleUtil
import com.garleria.alltrans.keepmodel.Language
import com.garleria.alltrans.keepmodel.PreferenceLanguageUtils
import com.garleria.alltrans.viewui.LanguageChangeActivity

// Mode 0 stores the pick silently; any other value also reports it.
class LanguagePickListener(val activity: LanguageChangeActivity, val mode: Int) : LanguageSelectListener {
    override fun onLanguageSelected(language: Language) {
        when (mode) {
            0 -> {
                Log.d("LanguageChange", language.language)
                // isChoosingTarget is the flag LanguageOptionsListener sets with its source and
                // target tabs.
                if (activity.isChoosingTarget) {
                    PreferenceLanguageUtils.putString("language_target", language.language)
                } else {
                    PreferenceLanguageUtils.putString("language_source", language.language)
                }
                // The remaining steps still run in this same call after onBackPressed.
                activity.onBackPressed()
                PreferenceLanguageUtils.addRecentLanguage(language)
                val activityLanguageChangeBinding = activity.binding
                // Labels are read back from preferences, so the side not picked shows its stored
                // value too.
                activityLanguageChangeBinding.tvSource.text = PreferenceLanguageUtils.getString("language_source")
                activityLanguageChangeBinding.tvTarget.text = PreferenceLanguageUtils.getString("language_target")
                activity.loadRecentLanguages()
            }
            else -> {
                Log.d("LanguageChange", language.language)
                val from: String
                if (activity.isChoosingTarget) {
                    PreferenceLanguageUtils.putString("language_target", language.language)
                    // If language.language is "French" while choosing the target, the reported key
                    // is "target_French" with value 1.
                    from = "target_" + language.language
                } else {
                    PreferenceLanguageUtils.putString("language_source", language.language)
                    from = "source_" + language.language
                }
                BundleUtil.toBundle(mapOf(from to 1))
                activity.onBackPressed()
                PreferenceLanguageUtils.addRecentLanguage(language)
                val activityLanguageChangeBinding = activity.binding
                activityLanguageChangeBinding.tvSource.text = PreferenceLanguageUtils.getString("language_source")
                activityLanguageChangeBinding.tvTarget.text = PreferenceLanguageUtils.getString("language_target")
                activity.loadRecentLanguages()
            }
        }
    }
}
