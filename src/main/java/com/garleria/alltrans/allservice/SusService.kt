/*
 * Runs screen capture as a foreground service. onCreate posts a low-priority notification and
 * promotes the service to the foreground. onStartCommand reads a consent result code and data
 * Intent from extras, releases any earlier capture and bubble, and builds a new
 * ScreenCaptureManager with the display metrics and a MediaProjection. It then schedules a
 * TaskRunnable on the main thread and shows a FloatingBubble. The nullable overlay fields hold the
 * views this service may need to remove, and onDestroy tears down those views and the capture
 * resources.
 */
package com.garleria.alltrans.allservice

import app.callbacks.TaskRunnable
import app.floating.ControlViewManager
import app.floating.FloatingBubble
import app.floating.RegionSelectOverlay
import app.ocr.ProjectionCallback

import app.overlay.OverlayWindow

import capture.ScreenCaptureManager

import android.app.Activity
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.core.app.NotificationCompat

import com.garleria.alltrans.R

import app.ime.ContentPayload

import app.views.FileOutputOptions

import notifications.NotificationChannels

import overlay.MediaProjectionState

class SusService : Service() {

    companion object {

        /**
         * Default when the result-code extra is missing. It differs from Activity.RESULT_OK (-1),
         * so a start without that extra falls into the error branch.
         */
        const val RESULT_NONE = 0
    }

    /**
     * Extra keys a starting Intent must use for the projection result code and consent data.
     */
    val resultCodeExtra: String = "mpResultCode"
    val dataExtra: String = "mpData"

    /**
     * Replaced by a new manager on each accepted start.
     */
    @JvmField var screenCaptureManager: ScreenCaptureManager = ScreenCaptureManager()

    @JvmField var controlPanel: ControlViewManager? = null

    @JvmField var fullScreenOverlay: MediaProjectionState? = null

    @JvmField var regionOverlay: RegionSelectOverlay? = null

    @JvmField var overlayWindow: OverlayWindow? = null

    @JvmField var floatingBubble: FloatingBubble? = null


    override fun onCreate() {
        super.onCreate()
        Log.d("SusService", "Creating notification")
        //Is required to show notification in devices above API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.prepare()
            val channel = NotificationChannels.createChannel()

            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            //The below statement creates the notification channel
            notificationManager.createNotificationChannel(channel)
        }

        //Now we create the object which builds our notification object
        val builder = NotificationCompat.Builder(this, "FOREGROUND_SERVICE_CHANNEL")
        builder.setContentTitle("Screen Translation Service")
        builder.setContentText("Screen translation is running...")
        builder.setSmallIcon(R.drawable.ic_launcher_foreground)
        builder.setPriority(NotificationCompat.PRIORITY_LOW)
        builder.setCategory("service")

        val notification = builder.build()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Both branches use notification id 1. On Q and above the service also declares the
            // media projection foreground type.
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        } else {
            startForeground(1, notification)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("SusService", "Service onDestroy")

        controlPanel?.hide()

        floatingBubble?.let {
            it.handler.removeCallbacks(it.hideTask)
            // Views are removed only when flagged as attached, since WindowManager.removeView
            // throws for a view that is not attached.
            if (it.dragging) it.windowManager.removeView(it.overlayGraphic)
            if (it.expanded) it.windowManager.removeView(it.iconView)
            it.expanded = false
            it.imageProcessor.reset()
        }
        // Cleared so that a later start does not touch the torn-down bubble.
        floatingBubble = null

        fullScreenOverlay?.hide()

        regionOverlay?.let {
            // The region overlay view is removed without checking whether it is attached.
            it.windowManager.removeView(it.overlayView)
        }

        if (screenCaptureManager != null) {
            // Each release is wrapped separately, so a failure in one does not skip the others.
            try {
                screenCaptureManager!!.virtualDisplay?.release()
                screenCaptureManager!!.virtualDisplay = null
            } catch (ex: Exception) {
                Log.e("ScreenCaptureManager", "Error releasing virtual display", ex)
            }
            try {
                screenCaptureManager!!.mediaProjection?.stop()
                screenCaptureManager!!.mediaProjection = null
            } catch (ex: Exception) {
                Log.e("ScreenCaptureManager", "Error stopping media projection", ex)
            }
            screenCaptureManager.imageReader?.close()
            screenCaptureManager.imageReader = null
        }


        // Only runs when a secondary view exists. content is treated as the WindowManager that
        // holds it.
        if (overlayWindow != null && overlayWindow!!.secondaryView != null) {
            val mgr = overlayWindow!!.content as WindowManager?
            mgr!!.removeView(overlayWindow!!.secondaryView as View)
            overlayWindow!!.secondaryView = null
            overlayWindow!!.primaryView = null
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent is ignored, and START_NOT_STICKY keeps the system from recreating the
        // service after it is killed.
        if (intent == null) return START_NOT_STICKY
        val resultCode = intent.getIntExtra(resultCodeExtra, RESULT_NONE)
        val data = intent.getParcelableExtra<Intent>(dataExtra)

        // Only a granted consent (RESULT_OK) that carries data starts capture. Anything else just
        // logs.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // A repeated start replaces the earlier capture and bubble, so those are released first.
            screenCaptureManager.virtualDisplay?.release()
            screenCaptureManager.mediaProjection?.stop()
            screenCaptureManager.imageReader?.close()
            floatingBubble?.let {
                it.handler.removeCallbacks(it.hideTask)
                if (it.expanded) it.windowManager.removeView(it.iconView)
                it.expanded = false
            }

            // The new manager replaces the one whose resources were released above.
            screenCaptureManager = ScreenCaptureManager()
            val metrics = DisplayMetrics()
            screenCaptureManager?.let {
                it.displayMetrics = metrics
                val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
                // getMetrics fills the same DisplayMetrics object the manager already holds, so
                // the manager sees the default display's size.
                windowManager.defaultDisplay.getMetrics(metrics)
                it.resultCode = resultCode
                it.data = data
                // create the media projection if there is none yet
                if (it.mediaProjection == null) {
                    val mpmgr =
                        getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                    // getMediaProjection can return null. The callback is then skipped, and with a
                    // null handler it runs on the calling thread's looper.
                    val projection = mpmgr.getMediaProjection(
                        it.resultCode,
                        it.data!!
                    )
                    it.mediaProjection = projection
                    projection?.registerCallback(ProjectionCallback(), null)
                    val mainLooper = Looper.getMainLooper()
                    val handler = Handler(mainLooper)
                    // Runs the TaskRunnable on the main thread 1234 ms later, passing it the
                    // capture manager.
                    handler.postDelayed(
                        TaskRunnable(
                            28,
                            it
                        ),
                        1234L
                    )
                }

                // show the floating bubble and wire its callbacks
                val fb = FloatingBubble(this)
                // Adds the bubble icon once and marks it expanded, so that onDestroy and the next
                // start know to remove it.
                if(!fb.expanded){
                    fb.windowManager.addView(fb.iconView,fb.iconParams)
                    fb.expanded =true
                }
                fb.binding = FileOutputOptions(fb, 2,this)
                fb.serviceHolder = ContentPayload(26, this)
                // Stored so that teardown in onDestroy or on the next start can reach it.
                floatingBubble = fb
            }

        } else {
            Log.e("SusService", "Intent or data is null")
        }



        // Every path returns START_NOT_STICKY.
        return START_NOT_STICKY
    }




}
