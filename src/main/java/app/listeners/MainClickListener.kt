/*
 * Dispatches main screen clicks by action. 7 swaps languages, 9 starts speech input and 0
 * translates. 4, 2, 3, 1, 5 and 8 open other screens, 6 toggles screen capture, and any other code
 * pastes clipboard text then translates. Languages are shared through the language_source and
 * language_target preference keys, the same keys the language screen writes. Results of the
 * overlay, capture and speech requests return to the activity, not to this listener.
 */
package app.listeners

import android.content.ActivityNotFoundException
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.speech.RecognizerIntent
import android.view.View
import app.events.BundleUtil
import app.events.SnackbarUtil
import com.garleria.alltrans.R
import com.garleria.alltrans.allservice.SusService
import com.garleria.alltrans.keepmodel.LanguagesConstants
import com.garleria.alltrans.keepmodel.PreferenceLanguageUtils
import com.garleria.alltrans.viewui.HistoryActivity
import com.garleria.alltrans.viewui.LanguageChangeActivity
import com.garleria.alltrans.viewui.MainActivity
import com.garleria.alltrans.viewui.PhotoImageActivity
import com.garleria.alltrans.viewui.QuickSetActivity
import com.garleria.alltrans.viewui.SettingsActivity

class MainClickListener(val activity: MainActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            7 -> {
                // Both values are read before writing, and the labels take the swapped values
                // directly rather than rereading preferences.
                val sourceLanguageDefault = PreferenceLanguageUtils.getString("language_source")
                val targetLanguageDefault = PreferenceLanguageUtils.getString("language_target")
                PreferenceLanguageUtils.putString("language_source", targetLanguageDefault)
                PreferenceLanguageUtils.putString("language_target", sourceLanguageDefault)
                val binding = activity.binding
                binding.sourceLanguage.text = targetLanguageDefault
                binding.targetLanguage.text = sourceLanguageDefault
            }
            9 -> {
                val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                // Both silence lengths are 4000 ms, so the recognizer waits four seconds of
                // silence before treating speech as complete.
                speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, 4000)
                speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS, 4000)
                // The recognizer language is the code looked up for the stored source language.
                speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, LanguagesConstants.getInstance()
                    .getLanguageCodeByLanguage(PreferenceLanguageUtils.getString("language_source"), activity))
                try {
                    activity.speechLauncher.launch(speechRecognizerIntent)
                } catch (e: ActivityNotFoundException) {
                    BundleUtil.toBundle(mapOf("device_not_support" to 1))
                    SnackbarUtil.showToast(activity, activity.getString(R.string.device_does_not_support_stt))
                }
                BundleUtil.toBundle(null)
            }
            0 -> {
                activity.translateInput()
                BundleUtil.toBundle(null)
            }
            4 -> {
                // Overwrites the activity's own intent, so later reads of activity.intent see this
                // history intent and its remove extra.
                activity.intent = Intent(activity, HistoryActivity::class.java)
                activity.intent.putExtra("remove", "remove_collection")
                activity.startActivity(activity.intent)
            }
            6 -> {
                // captureGranted acts as an on/off toggle. When off, overlay permission is
                // requested first, and screen capture only once it is granted. When on, the flag
                // is cleared, the icon reset and SusService stopped.
                if (!activity.captureGranted) {
                    if (!Settings.canDrawOverlays(activity)) {
                        // The outcome arrives in the activity under overlayRequestCode or
                        // captureRequestCode; nothing here sets captureGranted to true.
                        activity.startActivityForResult(
                            Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + activity.packageName)
                            ), activity.overlayRequestCode
                        )
                    } else {
                        val projectionManager = activity.mediaProjectionManager
                        activity.startActivityForResult(projectionManager.createScreenCaptureIntent(), activity.captureRequestCode)
                    }
                } else {
                    activity.captureGranted = false
                    val binding = activity.binding
                    binding.captureIcon.setImageResource(R.drawable.screen_short)
                    activity.stopService(Intent(activity, SusService::class.java))
                }
            }
            8 -> {
                val intent = Intent(activity, PhotoImageActivity::class.java)
                activity.startActivity(intent)
            }
            2 -> {
                activity.startActivity(Intent(activity, LanguageChangeActivity::class.java))
            }
            3 -> {
                val intent = Intent(activity, LanguageChangeActivity::class.java)
                // Code 3 differs from code 2 only by this choose_t extra set to true.
                intent.putExtra("choose_t", true)
                activity.startActivity(intent)
            }
            1 -> {
                activity.startActivity(Intent(activity, SettingsActivity::class.java))
            }
            5 -> {
                activity.startActivity(Intent(activity, QuickSetActivity::class.java))
            }
            else -> {
                val binding = activity.binding
                val inputEditText = binding.etText
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Pastes only a non-empty plain-text primary clip; otherwise the current input
                // stays, and translation runs in either case.
                if (clipboard.hasPrimaryClip() &&
                    clipboard.primaryClipDescription!!.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                    val item = clipboard.primaryClip!!.getItemAt(0)
                    val pasteData = item.text.toString()
                    if (pasteData.isNotEmpty()) {
                        inputEditText.setText(pasteData)
                        inputEditText.requestFocus()
                    }
                }
                activity.translateInput()
                BundleUtil.toBundle(null)
            }
        }
    }
}
