/*
 * Shows one recognition result: a TranslationOverlay for its blocks goes onto the overlay, which
 * is then redrawn, and the block texts joined by line breaks go to the recognizer's listener.
 * The overlay flags come from the recognizer (see LiveTextRecognizer).
 */
package app.listeners

import android.os.SystemClock
import android.util.Log
import app.ocr.LiveTextRecognizer
import app.ocr.TranslationOverlay
import com.garleria.alltrans.curview.GraphicOverlay
import com.google.android.gms.tasks.OnSuccessListener
import recognition.TextBase
import translation.TranslationResult

class RecognitionSuccessListener(
    val startTime: Long,
    val submitTime: Long,
    val recognizer: LiveTextRecognizer,
    val graphicOverlay: GraphicOverlay
) : OnSuccessListener<TranslationResult> {
    override fun onSuccess(result: TranslationResult) {
        recognizer.frameCount++
        recognizer.framesInSecond++
        Log.d("LiveTextRecognizer", "Frame latency: " + (SystemClock.elapsedRealtime() - startTime) + " ms")
        graphicOverlay.add(
            TranslationOverlay(
                graphicOverlay,
                result,
                recognizer.overlayEnabled,
                recognizer.debugMode,
                recognizer.loggingEnabled,
                recognizer.isBackgroundRecognition,
                recognizer.isPreviewMode
            )
        )
        graphicOverlay.postInvalidate()
        recognizer.recognitionListener?.onTextRecognized(
            result.blocks.joinToString("\n") { (it as TextBase).text() }
        )
    }
}
