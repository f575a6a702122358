/*
 * Runs text recognition on bitmaps for a live overlay. recognizeText turns each bitmap into an
 * input image, starts the recognizer and attaches success and failure listeners, which run on a
 * main-thread GuardedExecutor. A timer task, started in init and given this instance, fires every
 * second alongside the public frame and memory counters. reset() ends the whole session: it
 * cancels the timer and closes the recognizer, so this instance cannot recognise again afterwards.
 */
package app.ocr

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import android.preference.PreferenceManager
import app.callbacks.CallbackAdapter
import app.events.OcrClient
import app.listeners.RecognitionSuccessListener
import app.recognition.RecognitionListener
import app.tasks.TaskExecutors
import app.vision.InputImageFactory
import com.garleria.alltrans.curview.GraphicOverlay
import com.google.mlkit.vision.text.internal.TextRecognizerImpl
import java.util.Timer
import translation.TranslatorConfig
import com.garleria.alltrans.R

/**
 * The three preference flags are read once here; later preference changes are not seen by an
 * existing instance.
 */
class LiveTextRecognizer(
    context: Context,
    translatorConfig: TranslatorConfig?,
    val isBackgroundRecognition: Boolean,
    val isPreviewMode: Boolean,
    val recognitionListener: RecognitionListener?
) {

    var frameCount = 0

    var lastCheckTime: Long = 0
    var startTime : Long = 0
    var peakMemory : Long = 0
    var lowMemoryTime : Long = 0
    @JvmField var framesInSecond : Int = 0

    /**
     * Both start at Long.MAX_VALUE, and reset() restores the same value.
     */
    var minFreeMemory: Long = Long.MAX_VALUE
    var lowestMemoryThreshold: Long = Long.MAX_VALUE
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    val recognizer: TextRecognizerImpl
    val timer = Timer()
    val resultExecutor = GuardedExecutor(TaskExecutors.mainThread)

    /**
     * The defaults are true for overlay, false for debug and false for logging when no preference
     * is stored.
     */
    val overlayEnabled: Boolean = PreferenceManager.getDefaultSharedPreferences(
        context
    )
        .getBoolean(context.getString(R.string.pref_key_overlay_enabled), true)
    val debugMode: Boolean = PreferenceManager.getDefaultSharedPreferences(
        context
    )
        .getBoolean(context.getString(R.string.pref_key_debug_mode), false)
    val loggingEnabled: Boolean = PreferenceManager.getDefaultSharedPreferences(
        context
    )
        .getBoolean(context.getString(R.string.pref_key_logging_enabled), false)

    init {
        // The first run happens immediately, then every 1000 ms on the Timer's own background
        // thread, not the main thread the result listeners use.
        timer.schedule(ResetTimerTask(this), 0, 1000)
        // The recognizer is created after the timer starts; a null config is passed on to
        // OcrClient unchanged.
        recognizer = OcrClient.create(translatorConfig)
    }

    // Function to recognize text from a bitmap image
    fun recognizeText(bitmap: Bitmap?, graphicOverlay: GraphicOverlay) {
        // process returns a Task at once, so t1 and t2 bracket only starting recognition; both
        // times go to the success listener.
        val t1 = SystemClock.elapsedRealtime()
        graphicOverlay.context
        val inputImage = InputImageFactory.fromBitmap(bitmap)
        val result = recognizer.process(inputImage)
        val t2 = SystemClock.elapsedRealtime()
        val successListener = RecognitionSuccessListener(t1, t2, this, graphicOverlay)
        // Failures go to a CallbackAdapter with mode 9, holding the overlay and this recognizer.
        val failureListener = CallbackAdapter(graphicOverlay, 9, this)
        // Deliver success and failure on the guarded executor
        result.addOnSuccessListener(resultExecutor, successListener)
        result.addOnFailureListener(resultExecutor, failureListener)
    }

    // Stops result delivery, resets the counters and releases the timer and recognizer
    fun reset() {
        // Stop executing results
        resultExecutor.closed.set(true)
        // Only these counters are restored; framesInSecond keeps its last value.
        frameCount = 0
        startTime = 0
        lastCheckTime = 0
        minFreeMemory = Long.MAX_VALUE
        peakMemory = 0
        lowMemoryTime = 0
        lowestMemoryThreshold = Long.MAX_VALUE
        // Stop the timer
        timer.cancel()
        // Close the recognizer
        recognizer.close()
    }
}
