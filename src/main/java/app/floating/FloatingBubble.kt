/*
 * Prepares a floating bubble icon and the objects it works with: a touch listener on the icon, a
 * delayed task, a text recognizer, a graphic overlay, and two sets of window parameters. The
 * constructor adds no view to the WindowManager; it only builds these objects and schedules the
 * task. The icon's parameters place it at the right edge of the screen, 500 pixels from the top.
 */
package app.floating

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import com.garleria.alltrans.curview.GraphicOverlay
import app.ocr.LiveTextRecognizer
import app.ocr.RecognizerConfig
import app.ime.ContentPayload
import app.views.FileOutputOptions
import com.garleria.alltrans.R

class FloatingBubble(@JvmField val context: Context) {
    @JvmField var expanded: Boolean = false
    @JvmField var lastX: Int = 0
    @JvmField var lastY: Int = 0
    @JvmField var dragging: Boolean = false
    @JvmField val iconView: ImageView
    /**
     * Three drawables are held; only iconResId is used during construction, both for the image and
     * for measuring its width.
     */
    @JvmField val iconResId: Int = R.drawable.float_bubble
    @JvmField val edgeIconResId: Int = R.drawable.float_bubble_edge
    @JvmField val dragIconResId: Int = R.drawable.float_bubble_drag
    /**
     * Declared above init because Kotlin runs property initializers and init blocks in source
     * order; declared below, it would still be null when init posts hideTask.
     */
    @JvmField val handler: Handler = Handler(Looper.getMainLooper())
    @JvmField val hideTask: FloatingTask
    @JvmField val imageProcessor: LiveTextRecognizer
    @JvmField var binding: FileOutputOptions? = null
    @JvmField var serviceHolder: ContentPayload? = null
    @JvmField val overlayGraphic: GraphicOverlay
    @JvmField val windowManager: WindowManager
    @JvmField val iconWidth: Int
    @JvmField val fullScreenParams: WindowManager.LayoutParams
    @JvmField val iconParams: WindowManager.LayoutParams
    init {
        val imageView = ImageView(context)
        imageView.setImageResource(iconResId)
        iconView = imageView
        // The listener gets the whole bubble, so it can read and change the mutable fields above.
        iconView.setOnTouchListener(FloatingTouchListener(this))
        this.hideTask = FloatingTask(this, 0)
        // hideTask runs once, 2333 ms after construction, on the main thread.
        handler.postDelayed(hideTask, 2333L)
        // Passes false, true and no holder, the reverse flags of the copy-text recognizer in
        // ControlClickListener.
        this.imageProcessor = LiveTextRecognizer(context, RecognizerConfig(), false, true, null)
        val graphicOverlay = GraphicOverlay(context, null as AttributeSet?)
        this.overlayGraphic = graphicOverlay
        val systemService = context.getSystemService(Context.WINDOW_SERVICE)
        this.windowManager = systemService as WindowManager
        val widthPixels = context.resources.displayMetrics.widthPixels
        // The decoded bitmap is used only to read its pixel width.
        val iconBitmap = BitmapFactory.decodeResource(context.resources, iconResId)
        this.iconWidth = iconBitmap.width
        val sdkInt = Build.VERSION.SDK_INT
        // Full-screen, non-focusable parameters, kept for later use with the window manager.
        val fullParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            if (sdkInt >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        this.fullScreenParams = fullParams
        // Sized to the icon, with the same window type rule: TYPE_APPLICATION_OVERLAY from API 26,
        // TYPE_PHONE before that.
        val iconParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            if (sdkInt >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        )
        iconParams.apply {
            // With TOP or START gravity, x and y are offsets from the top-left corner.
            gravity = Gravity.TOP or Gravity.START
            // Puts the icon flush with the right edge: a 1080 px wide screen and a 144 px icon
            // give x = 936.
            x = widthPixels - iconWidth
            y = 500
        }
        this.iconParams = iconParams

    }

}
