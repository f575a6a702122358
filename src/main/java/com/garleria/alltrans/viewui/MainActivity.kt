/*
 * Main screen of the app. onCreate inflates the binding and gives each button its own
 * MainClickListener with an index from 0 to 10; onResume reloads the language labels from
 * preferences. translateInput hands trimmed, non-empty text to TextResultActivity.
 * onActivityResult runs screen capture in two steps: when the overlay settings screen returns
 * (code 1) and overlays are allowed, it asks for capture consent (code 2); on consent it starts
 * SusService with the consent result and switches the capture icon on.
 */
package com.garleria.alltrans.viewui

import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.callbacks.ActionDispatcher
import app.firebase.DispatchingHandler
import app.listeners.MainClickListener
import com.garleria.alltrans.R
import com.garleria.alltrans.allservice.SusService
import com.garleria.alltrans.keepmodel.PreferenceLanguageUtils
import compat.BaseActivity
import databinding.ActivityMainBinding
import androidx.core.view.ViewCompat

/** The hub: text input with translate, speech and paste, the language labels and the other screens. */
class MainActivity : BaseActivity() {

    lateinit var binding: ActivityMainBinding
    /**
     * Set in onCreate; onActivityResult relies on it, so results can only be handled after
     * onCreate.
     */
    lateinit var mediaProjectionManager: MediaProjectionManager
    // Speech input; the recognised text goes to ActionDispatcher.onActivityResult.
    val speechLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActionDispatcher(0, this))
    /**
     * Set to true only after consent is given and the service is started; nothing in this class
     * sets it back.
     */
    var captureGranted = false
    /**
     * onActivityResult routes results by these two codes; any other code goes to super.
     */
    val overlayRequestCode = 1
    val captureRequestCode = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, DispatchingHandler(6))
        mediaProjectionManager = getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

        // MainClickListener gets the activity and the button's index.
        binding.translateText.setOnClickListener(MainClickListener(this, 0))
        binding.openSettings.setOnClickListener(MainClickListener(this, 1))
        binding.sourceLanguage.setOnClickListener(MainClickListener(this, 2))
        binding.targetLanguage.setOnClickListener(MainClickListener(this, 3))
        binding.openHistory.setOnClickListener(MainClickListener(this, 4))
        binding.openQuickSet.setOnClickListener(MainClickListener(this, 5))
        binding.captureButton.setOnClickListener(MainClickListener(this, 6))
        binding.swapLanguages.setOnClickListener(MainClickListener(this, 7))
        binding.openPhoto.setOnClickListener(MainClickListener(this, 8))
        binding.speechInput.setOnClickListener(MainClickListener(this, 9))
        binding.pasteText.setOnClickListener(MainClickListener(this, 10))
    }

    override fun onResume() {
        super.onResume()
        // The language screen writes the prefs, so the labels are read again on every return.
        binding.sourceLanguage.text = PreferenceLanguageUtils.getString("language_source")
        binding.targetLanguage.text = PreferenceLanguageUtils.getString("language_target")
    }

    /** Opens the result screen for the typed text; empty input does nothing. */
    fun translateInput() {
        // Trimming turns whitespace-only input into an empty string, so nothing is opened; "  hi "
        // is sent as "hi".
        val text = binding.etText.text.toString().trim()
        if (text.isNotEmpty()) {
            val intent = Intent(this, TextResultActivity::class.java)
            intent.putExtra("source_text", text)
            startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            overlayRequestCode -> {
                // resultCode is ignored here; the permission is checked directly, so if it is
                // still missing the flow ends without a message.
                if (Settings.canDrawOverlays(this)) {
                    startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), captureRequestCode)
                }
            }
            captureRequestCode -> {
                if (resultCode == RESULT_OK) {
                    val intent = Intent(this, SusService::class.java)
                    intent.putExtra("mpResultCode", resultCode)
                    // The consent result code and Intent are the two values
                    // MediaProjectionManager.getMediaProjection takes, so both are passed to the
                    // service as extras.
                    intent.putExtra("mpData", data)
                    // From API 26 a service started while the app may be in the background has to
                    // be started with startForegroundService.
                    if (Build.VERSION.SDK_INT >= 26) {
                        startForegroundService(intent)
                    } else {
                        startService(intent)
                    }
                    // A cancelled consent leaves the flag and the icon as they were.
                    captureGranted = true
                    binding.captureIcon.setImageResource(R.drawable.screen_short_on)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        const val initialState = 0
    }
}
