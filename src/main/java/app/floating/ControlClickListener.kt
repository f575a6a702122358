/*
 * Handles taps on the floating control panel's buttons; each button gets its own instance, and the
 * index decides the action. Most actions first hide the panel's control layout. They then reach
 * the running SusService through the owner's serviceHolder and add a new window to the
 * WindowManager: a language picker, a full-screen text-recognition layer fed from the
 * screen-capture ImageReader, or a region-selection layer. Index 1 posts a delayed service task
 * instead, and the remaining indexes start an activity through a PendingIntent. Each overlay built
 * here keeps its state in a holder stored on the picker or the service, and its own buttons get
 * listeners that act on it later.
 */
package app.floating

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.media.ImageReader
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garleria.alltrans.R
import com.garleria.alltrans.allservice.SusService
import com.garleria.alltrans.curview.GraphicOverlay
import com.garleria.alltrans.keepmodel.LanguagesConstants
import com.garleria.alltrans.keepmodel.PreferenceLanguageUtils
import com.garleria.alltrans.viewui.PhotoImageActivity
import com.garleria.alltrans.viewui.WelActivity
import app.callbacks.TaskRunnable
import app.events.ViewFinder
import app.language.list.LanguageAdapter
import ui.ControlPanelBinding
import app.ocr.LiveTextRecognizer
import app.ocr.RecognizerConfig
import app.overlay.OverlayWindow
import app.recognize.RecognizeViews
import overlay.MediaProjectionState
import app.translate.LanguagePicker
import app.views.FileOutputOptions
import support.delegate.DelegateHolder
import java.io.IOException

/**
 * The index passed in fixes which branch of onClick runs: 0 language picker, 1 delayed service
 * task, 2 copy text, 3 PhotoImageActivity, 4 region (district) translation, and any other value
 * WelActivity.
 */
class ControlClickListener(val owner: ControlViewManager, val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                // A null binding throws the same exception Kotlin uses for an unset lateinit
                // property, so a click before the panel is bound fails instead of being ignored.
                val binding = owner.binding as ControlPanelBinding?
                    ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
                (binding.controlLayout as LinearLayout).visibility = View.GONE
                (owner.serviceHolder as DelegateHolder?)?.let { holder ->
                    val service = holder.target as SusService
                    // This runs only when the owner holds a service; with a null serviceHolder the
                    // click just leaves the panel hidden. The picker's window manager is used both
                    // to measure the display and to add the window.
                    val picker = LanguagePicker(service)
                    val inflater = LayoutInflater.from(service)
                    // Inflated with no parent, so the window size comes from the WindowManager
                    // params built below and not from the layout root.
                    val rootView = inflater.inflate(R.layout.overlay_float_language_root_layout, null, false)
                    
                    // 查找视图并创建 OverlayWindow
                    val menuRowOne = ViewFinder.findChildViewById(rootView, R.id.menu_row_one) as LinearLayout?
                    val btnSourceOne = ViewFinder.findChildViewById(rootView, R.id.btn_source_language_one) as RecyclerView?
                    val btnTargetOne = ViewFinder.findChildViewById(rootView, R.id.btn_target_language_one) as RecyclerView?
                    val sourceLanguageTitle = ViewFinder.findChildViewById(rootView, R.id.source_language_title) as TextView?
                    val targetLanguageTitle = ViewFinder.findChildViewById(rootView, R.id.target_language_title) as TextView?
                    val btnExchange = ViewFinder.findChildViewById(rootView, R.id.btn_exchange) as ImageView?
                    
                    if (menuRowOne != null && btnSourceOne != null && btnTargetOne != null && 
                        sourceLanguageTitle != null && targetLanguageTitle != null && btnExchange != null) {
                        
                        // The overlay is built only after all six lookups succeed; menuRowOne is
                        // checked but never passed on.
                        picker.overlay = OverlayWindow(
                            rootView as LinearLayout,
                            btnSourceOne,
                            btnTargetOne,
                            sourceLanguageTitle,
                            targetLanguageTitle,
                            btnExchange
                        )
                        
                        val displayMetrics = DisplayMetrics()
                        (picker.windowManager as WindowManager).defaultDisplay.getMetrics(displayMetrics)
                        // The window is three quarters of the display height, multiplied before
                        // dividing so integer division loses less than one pixel: 2400 px gives
                        // 1800, and 2401 gives 7203 / 4 = 1800.
                        val height = (displayMetrics.heightPixels * 3) / 4
                        
                        // 设置布局参数
                        val layoutType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // API 26 and later require TYPE_APPLICATION_OVERLAY for windows drawn
                            // over other apps; older releases use TYPE_PHONE.
                            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        } else {
                            WindowManager.LayoutParams.TYPE_PHONE
                        }
                        
                        // Full width and the computed height; FLAG_NOT_FOCUSABLE keeps the window
                        // from taking key input focus.
                        val params = WindowManager.LayoutParams(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            height,
                            layoutType,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                            PixelFormat.TRANSLUCENT
                        )
                        // Anchors the sheet to the bottom edge, leaving the top quarter of the
                        // screen uncovered.
                        params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                        
                        // 设置文本和点击监听器
                        ((picker.overlay as OverlayWindow?)?.primaryView as TextView?)?.text =
                            PreferenceLanguageUtils.getString("language_source")
                        ((picker.overlay as OverlayWindow?)?.secondaryView as TextView?)?.text =
                            PreferenceLanguageUtils.getString("language_target")
                        // Runs after both titles are filled from the stored language_source and
                        // language_target values, and before the listeners and list are attached.
                        picker.refresh()
                        
                        // 添加点击监听器
                        ((picker.overlay as OverlayWindow?)?.primaryView as TextView?)
                            ?.setOnClickListener(LanguageChangeListener(picker, 0))
                        ((picker.overlay as OverlayWindow?)?.secondaryView as TextView?)
                            ?.setOnClickListener(LanguageChangeListener(picker, 1))
                        ((picker.overlay as OverlayWindow?)?.extra as ImageView?)
                            ?.setOnClickListener(LanguageChangeListener(picker, 2))
                        
                        // 设置语言列表适配器
                        val languageList = LanguagesConstants.getInstance().getList(service)

                        // With an empty language list no layout manager or adapter is set, but the
                        // window is still added below.
                        if (!languageList.isEmpty()) {
                            // The single adapter built here reports row picks through a
                            // LanguageSelectListener fixed to index 1.
                            val listener = LanguageSelectListener(picker, 1)
                            val adapter = LanguageAdapter(
                                service,
                                languageList,
                                listener
                            )
                            
                            ((picker.overlay as OverlayWindow?)?.content as RecyclerView?)?.layoutManager =
                                LinearLayoutManager(service)
                            ((picker.overlay as OverlayWindow?)?.content as RecyclerView?)?.adapter = adapter
                        }

                        (picker.windowManager as WindowManager).addView(
                            (picker.overlay as OverlayWindow?)?.root as LinearLayout?,
                            params
                        )
                    } else {
                        // Names only the first missing view, checked in the same order as the
                        // lookups; if several are absent, the earliest one in this list is
                        // reported.
                        val missingId = when {
                            menuRowOne == null -> R.id.menu_row_one
                            btnSourceOne == null -> R.id.btn_source_language_one
                            btnTargetOne == null -> R.id.btn_target_language_one
                            sourceLanguageTitle == null -> R.id.source_language_title
                            targetLanguageTitle == null -> R.id.target_language_title
                            else -> R.id.btn_exchange
                        }
                        // Thrown after the control layout is already hidden, so a layout missing a
                        // view leaves the panel hidden with no picker shown.
                        throw NullPointerException(
                            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
                        )
                    }
                }
            }
            // Replaces the panel with a deferred step: a fresh MediaProjectionState goes onto the
            // service, then TaskRunnable(27, service) runs later.
            1 -> {
                val binding = owner.binding as ControlPanelBinding?
                    ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
                (binding.controlLayout as LinearLayout).visibility = View.GONE
                (owner.serviceHolder as DelegateHolder?)?.let { holder ->
                    val service = holder.target as SusService
                    // Assigned before the post, so the field already holds this new object when
                    // the delayed task runs.
                    service.fullScreenOverlay = MediaProjectionState(service)
                    // A main-looper Handler delays the task by 333 ms without blocking this click,
                    // and runs it on the UI thread.
                    Handler(Looper.getMainLooper()).postDelayed(
                        TaskRunnable(27, service),
                        333
                    )
                }
            }
            // Copy text opens a full-screen layer, recognizes text in the latest captured frame,
            // and wires the layer's two buttons to OverlayClickListener.
            2 -> {
                Log.d("ControlViewManager", "Copy text clicked")
                val binding = owner.binding as ControlPanelBinding?
                    ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
                (binding.controlLayout as LinearLayout).visibility = View.GONE

                (owner.serviceHolder as DelegateHolder?)?.let { holder ->
                    val service = holder.target as SusService
                    // A fresh OverlayWindow serves as a plain holder. root holds the service as
                    // Context, content holds the WindowManager, primaryView the RecognizeViews,
                    // secondaryView the window's root view, and processor the recognizer.
                    // OverlayClickListener reads content and secondaryView to remove the window.
                    val overlayWindow = OverlayWindow()
                    overlayWindow.root = service
                    overlayWindow.content = service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    // Stored on the service, replacing any holder left from an earlier copy-text
                    // tap.
                    service.overlayWindow = overlayWindow
                    // The screen-capture reader must already exist; a null reader fails this cast.
                    val reader = service.screenCaptureManager.imageReader as ImageReader
                    // The layer is built only when this holder has no window root yet.
                    if ((overlayWindow.secondaryView as CoordinatorLayout?) == null) {
                        // The holder itself is passed as the recognizer's last argument; the two
                        // flags are the reverse of those FloatingBubble uses.
                        overlayWindow.processor = LiveTextRecognizer(
                            (overlayWindow.root as Context?)!!, RecognizerConfig(), true, false, overlayWindow
                        )

                        // Inflated against the service Context stored in root, with no parent, so
                        // the window params below set its size.
                        val view = LayoutInflater.from((overlayWindow.root as Context?)!!).inflate(R.layout.overlay_recognize_root_layout, null, false)
                        // All six views must be present. dummyButton, linearLayout and contentView
                        // are only checked and not used further.
                        val fullscreenContent = ViewFinder.findChildViewById(view, R.id.fullscreen_content) as TextView?
                        val dummyButton = ViewFinder.findChildViewById(view, R.id.dummy_button) as TextView?
                        val linearLayout = ViewFinder.findChildViewById(view, R.id.controls_layout) as LinearLayout?
                        val imageView = ViewFinder.findChildViewById(view, R.id.copy_text_button) as ImageView?
                        val graphicOverlay = ViewFinder.findChildViewById(view, R.id.fullscreen_content_root_graphic_overlay) as GraphicOverlay?
                        val contentView = ViewFinder.findChildViewById(view, R.id.contentView) as TextView?
                        if (fullscreenContent != null && dummyButton != null && linearLayout != null &&
                            imageView != null && graphicOverlay != null && contentView != null) {
                            val coordinatorLayout = view as CoordinatorLayout
                            val recognizeViews = RecognizeViews()
                            // copyButton is the fullscreen_content text view, and closeButton is
                            // the view whose id is copy_text_button; the listeners below follow
                            // these fields, not the ids.
                            recognizeViews.copyButton = fullscreenContent
                            recognizeViews.closeButton = imageView
                            recognizeViews.graphicOverlay = graphicOverlay
                            overlayWindow.primaryView = recognizeViews
                            overlayWindow.secondaryView = coordinatorLayout
                            // Covers the whole screen. FLAG_NOT_TOUCH_MODAL lets touches outside
                            // the window's bounds go to the windows behind it.
                            val layoutParams = WindowManager.LayoutParams(
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.MATCH_PARENT,
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE,
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                                PixelFormat.TRANSLUCENT
                            )
                            // The window is added before the frame is read, so the layer and its
                            // buttons appear even when no image is available.
                            val overlayView = overlayWindow.secondaryView as CoordinatorLayout?
                            (overlayWindow.content as WindowManager).addView(overlayView, layoutParams)
                            // acquireLatestImage returns null when no new frame is queued;
                            // recognition is then skipped, but the buttons are still wired below.
                            reader.acquireLatestImage()?.let { image ->
                                val planes = image.planes
                                val buffer = planes[0].buffer
                                val pixelStride = planes[0].pixelStride
                                // Rows can carry padding bytes past the visible pixels. For
                                // example, width 1080, pixelStride 4 and rowStride 4352 give 4352
                                // - 4320 = 32 bytes of padding.
                                val rowPadding = planes[0].rowStride - image.width * pixelStride
                                // The bitmap is widened by rowPadding / pixelStride pixels (32 / 4
                                // = 8, giving 1088), so one bitmap row matches one buffer row and
                                // copyPixelsFromBuffer does not shift later rows.
                                val paddedBitmap = Bitmap.createBitmap(
                                    rowPadding / pixelStride + image.width,
                                    image.height,
                                    Bitmap.Config.ARGB_8888
                                )
                                paddedBitmap.copyPixelsFromBuffer(buffer)
                                // Crops the padding columns back off, leaving exactly image.width
                                // by image.height pixels.
                                val bitmap: Bitmap = Bitmap.createBitmap(paddedBitmap, 0, 0, image.width, image.height)
                                // Closed only after the pixels are copied, returning the buffer to
                                // the reader. The reader holds a fixed number of images, so
                                // unclosed images would make later acquires fail.
                                image.close()
                                // Clearing the graphic overlay drops boxes from any earlier frame
                                // before new results are drawn.
                                try {
                                    ((overlayWindow.primaryView as RecognizeViews?)?.graphicOverlay as GraphicOverlay?)?.clear()
                                    // The overlay is given the cropped bitmap's size before
                                    // recognition, so the two sizes match.
                                    if ((overlayWindow.processor as LiveTextRecognizer?) != null) {
                                        ((overlayWindow.primaryView as RecognizeViews?)?.graphicOverlay as GraphicOverlay?)
                                            ?.setImageSize(bitmap.width, bitmap.height)
                                        val recognizer = overlayWindow.processor as LiveTextRecognizer
                                        recognizer.recognizeText(
                                            bitmap,
                                            (overlayWindow.primaryView as RecognizeViews?)?.graphicOverlay as GraphicOverlay
                                        )
                                    } else {
                                        // A missing processor is only logged; the layer stays on
                                        // screen with nothing drawn.
                                        Log.e(
                                            "SusService",
                                            "Null imageProcessor, please check adb logs for imageProcessor creation error"
                                        )
                                    }
                                } catch (e: IOException) {
                                    // Only IOException is caught here; any other exception thrown
                                    // during recognition propagates out of onClick.
                                    Log.e("SusService", "Error retrieving saved image", e)
                                }
                            }
                            ((overlayWindow.primaryView as RecognizeViews?)?.closeButton as ImageView?)?.setOnClickListener(
                                OverlayClickListener(
                                    overlayWindow,
                                    0
                                )
                            )
                            ((overlayWindow.primaryView as RecognizeViews?)?.copyButton as TextView?)?.setOnClickListener(
                                OverlayClickListener(
                                    overlayWindow,
                                    1
                                )
                            )
                        } else {
                            // Same first-missing-view reporting as index 0, in lookup order,
                            // thrown after the control layout is hidden.
                            val missingId = when {
                                fullscreenContent == null -> R.id.fullscreen_content
                                dummyButton == null -> R.id.dummy_button
                                linearLayout == null -> R.id.controls_layout
                                imageView == null -> R.id.copy_text_button
                                graphicOverlay == null -> R.id.fullscreen_content_root_graphic_overlay
                                else -> R.id.contentView
                            }
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(missingId)
                            )
                        }
                    }
                }
            }
            // Starts PhotoImageActivity and then calls owner.hide, which removes the panel's
            // windows only while the owner is marked visible.
            3 -> {
                val context: Context = owner.context as Context
                // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching PendingIntent and
                // updates its extras; FLAG_IMMUTABLE stops the Intent from being changed when it
                // is sent.
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    Intent(context, PhotoImageActivity::class.java),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                // send throws PendingIntent.CanceledException if the intent was cancelled, in
                // which case hide is not reached.
                pendingIntent.send()
                owner.hide()
            }
            // Region translation shows a full-screen selection layer over the screen, with its
            // touch listener reading frames from the capture reader.
            4 -> {
                val binding = owner.binding as ControlPanelBinding?
                    ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
                (binding.controlLayout as LinearLayout).visibility = View.GONE
                Log.d("ControlViewManager", "District translation clicked")
                (owner.serviceHolder as DelegateHolder?)?.let { holder ->
                    val service = holder.target as SusService
                    // Stored on the service before its views exist; binding, overlayView and
                    // fullScreenOverlayView are filled in below, in that order.
                    val regionOverlay = RegionSelectOverlay(service)
                    service.regionOverlay = regionOverlay
                    val imageReader = service.screenCaptureManager.imageReader as ImageReader
                    val inflater: LayoutInflater = LayoutInflater.from(service)
                    val view: View = inflater.inflate(R.layout.overlay_district_selection_window, null, false)
                    val imageView = ViewFinder.findChildViewById(view, R.id.copy_text_button) as ImageView?
                    if (imageView == null) {
                        // Only copy_text_button is required here; if it is missing, the exception
                        // comes after the panel is already hidden.
                        throw NullPointerException(
                            "Missing required view with ID: ${
                                view.resources.getResourceName(R.id.copy_text_button)
                            }"
                        )
                    }
                    // The inflated root must be a FrameLayout. The binding later supplies
                    // anchorLayout for the container and closeOverlay for the close listener.
                    regionOverlay.binding = FileOutputOptions(view as FrameLayout, 3, imageView)
                    // A new full-size container that the window manager adds in place of the
                    // inflated layout.
                    val frameLayout = FrameLayout(service)
                    frameLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    regionOverlay.overlayView = frameLayout

                    // Added first, so the RectOverlayView added next is drawn on top of it.
                    frameLayout.addView(regionOverlay.binding.anchorLayout as FrameLayout)
                    val fullScreenOverlayView: RectOverlayView = RectOverlayView(service)
                    regionOverlay.fullScreenOverlayView = fullScreenOverlayView
                    regionOverlay.overlayView.addView(fullScreenOverlayView)

                    val layoutParams = WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT
                    )

                    // Only FLAG_NOT_FOCUSABLE is set, so the full-screen window still receives
                    // touches, which go to the listener set below.
                    regionOverlay.windowManager.addView(regionOverlay.overlayView, layoutParams)
                    Toast.makeText(service, service.getString(R.string.region_translation_hint), Toast.LENGTH_SHORT).show()
                    // The touch listener gets both the overlay and the capture reader.
                    regionOverlay.overlayView.setOnTouchListener(SelectionTouchListener(regionOverlay, imageReader))

                    (regionOverlay.binding.closeOverlay as ImageView).setOnClickListener(
                        app.listeners.AppClickListener(
                            6,
                            regionOverlay
                        )
                    )
                }
            }
            else -> {
                // Any index other than 0 to 4 opens WelActivity; unlike index 3, the panel is
                // neither hidden nor removed.
                Log.d("ControlViewManager", "Home clicked")
                val context: Context = owner.context as Context
                val pendingIntent: PendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    Intent(context, WelActivity::class.java),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                pendingIntent.send()
            }
        }
    }
}
