/*
 * Closes the text-recognition layer opened by the copy-text action, copying the text held in the
 * OverlayWindow's extra first when the index is not 0. Both paths take the window root from
 * secondaryView and the WindowManager from content. They then clear secondaryView and primaryView,
 * so the holder no longer refers to the removed views.
 */
package app.floating

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.overlay.OverlayWindow

class OverlayClickListener(
    val owner: OverlayWindow,
    val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> {
                val overlayWindow: OverlayWindow = owner
                // Returns when the layer is already gone, so a second tap does not call removeView
                // on a detached view.
                val overlayView = overlayWindow.secondaryView as CoordinatorLayout? ?: return
                val windowManager = overlayWindow.content as WindowManager
                windowManager.removeView(overlayView)
                // Cleared only after removeView returns; the null makes later taps stop at the
                // check above.
                overlayWindow.secondaryView = null
                overlayWindow.primaryView = null
            }
            else -> {
                val overlayWindow: OverlayWindow = owner
                val text = overlayWindow.extra as String?
                Log.d("gdsfsfsadf", text.toString())
                // toString turns a null text into "null", but that value is used only when the
                // text is not empty.
                val targetValue = text.toString()
                // TextUtils.isEmpty is true for both null and an empty string, so either case
                // shows "Text is null!" and copies nothing.
                val isEmpty = TextUtils.isEmpty(text)
                val context = overlayWindow.root as Context
                val message = if (!isEmpty) {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clip label is the fixed string "targetValue", and the clip content is
                    // the extra text.
                    val clipData = ClipData.newPlainText("targetValue", targetValue)
                    clipboard.setPrimaryClip(clipData)
                    "Copied to clipboard!"
                } else {
                    "Text is null!"
                }
                // The toast is shown before the removal check, so it appears even if the layer was
                // already closed.
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                val overlayView = overlayWindow.secondaryView as CoordinatorLayout? ?: return
                val windowManager = overlayWindow.content as WindowManager
                // Same removal as index 0, done after the copy so the text is read before the
                // views are dropped.
                windowManager.removeView(overlayView)
                overlayWindow.secondaryView = null
                overlayWindow.primaryView = null
            }
        }
    }
}
