/*
 * Drives the language screen's buttons, with action choosing the behaviour. 0 closes the
 * screen, and 1 or 2 choose whether the next pick sets source or target and highlight that label.
 * Any other value swaps the stored languages and closes. The isChoosingTarget value set here is
 * what LanguagePickListener reads to pick the preference key.
 */
package app.listeners

import android.view.View
import com.garleria.alltrans.R
import com.garleria.alltrans.keepmodel.PreferenceLanguageUtils
import com.garleria.alltrans.viewui.LanguageChangeActivity

class LanguageOptionsListener(val activity: LanguageChangeActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.onBackPressed()
            1 -> {
                activity.isChoosingTarget = false
                val activityLanguageChangeBinding = activity.binding
                activityLanguageChangeBinding.tvSource.setTextColor(activity.getColor(R.color.color_primary))
                activityLanguageChangeBinding.tvTarget.setTextColor(activity.getColor(R.color.color_secondary))
            }
            2 -> {
                activity.isChoosingTarget = true
                val activityLanguageChangeBinding = activity.binding
                activityLanguageChangeBinding.tvSource.setTextColor(activity.getColor(R.color.color_secondary))
                activityLanguageChangeBinding.tvTarget.setTextColor(activity.getColor(R.color.color_primary))
            }
            else -> {
                // Both values are read before either write, so nothing is lost: source English and
                // target Spanish become source Spanish and target English.
                val sourceLanguage = PreferenceLanguageUtils.getString("language_source")
                val targetLanguage = PreferenceLanguageUtils.getString("language_target")
                PreferenceLanguageUtils.putString("language_source", targetLanguage)
                PreferenceLanguageUtils.putString("language_target", sourceLanguage)
                val activityLanguageChangeBinding = activity.binding
                activityLanguageChangeBinding.tvSource.text = targetLanguage
                activityLanguageChangeBinding.tvTarget.text = sourceLanguage
                activity.onBackPressed()
            }
        }
    }
}
