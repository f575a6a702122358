/*
 * Holds the floating control panel's state and, from the same untyped fields, either removes its
 * windows or builds a session handler. The two constructors fill those fields differently. The
 * camera one stores an executor, scheduler, handler, OverlayWindow and two Quirks sets, and
 * derives visible from the quirks; the service one stores only the service and its WindowManager.
 * build and hide each cast the fields back to the types they need, so each works only when the
 * fields hold those types.
 */
package app.floating

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewManager
import android.view.WindowManager
import android.widget.LinearLayout
import com.garleria.alltrans.allservice.SusService
import app.camera.CameraExecutor
import app.camera.CameraScheduler
import app.check.FeatureCheck
import androidx.camera.core.impl.Quirks
import app.config.flags.CameraFlag
import app.config.flags.DeviceFlag
import app.config.flags.DeviceSetting
import app.config.flags.ExtraCameraFlag
import app.handler.MultiPurposeHandler
import app.overlay.OverlayWindow
import app.session.ExtendedSessionOpener
import app.session.SessionOpener
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService

class ControlViewManager {
    /**
     * Untyped, so it can hold either the ControlPanelBinding that ControlClickListener casts it
     * to, or the scheduler the camera constructor stores.
     */
    @JvmField var binding: Any? = null
    @JvmField var controlView: Any? = null
    @JvmField var fullScreenView: Any? = null
    @JvmField var serviceHolder: Any? = null
    /**
     * Chooses the opener in build and gates hide; the service constructor leaves it at false.
     */
    @JvmField var visible: Boolean = false
    @JvmField val context: Any?
    @JvmField val windowManager: Any?
    constructor(executor: CameraExecutor, scheduler: CameraScheduler, handler: Handler, repository: OverlayWindow, cameraFeatures: Quirks, deviceFeatures: Quirks) {
        this.context = executor
        this.binding = scheduler
        this.controlView = handler
        this.fullScreenView = repository
        this.serviceHolder = cameraFeatures
        this.windowManager = deviceFeatures
        // visible becomes true if any of the three flags is present or FeatureCheck is enabled; it
        // is false only when all four checks fail.
        val hasDeviceFlag = deviceFeatures.contains(DeviceFlag::class.java)
        val hasCameraFlag = cameraFeatures.contains(CameraFlag::class.java)
        val hasExtraCameraFlag = cameraFeatures.contains(ExtraCameraFlag::class.java)
        if (!hasDeviceFlag && !hasCameraFlag && !hasExtraCameraFlag && !FeatureCheck(cameraFeatures).enabled) {
            deviceFeatures.get(DeviceSetting::class.java) as DeviceSetting?
            visible = false
        } else {
            visible = true
        }
    }
    /**
     * binding, controlView, fullScreenView and serviceHolder stay null here, so they must be set
     * before ControlClickListener or hide reads them.
     */
    constructor(service: SusService) {
        this.context = service
        this.windowManager = service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }
    /**
     * Reads back the camera-constructor fields; when visible is true, ExtendedSessionOpener also
     * receives both Quirks sets, which the plain SessionOpener does not.
     */
    fun build(): MultiPurposeHandler {
        val opener: SessionOpener
        if (visible) {
            val scheduler = binding as ScheduledExecutorService?
            val handler = controlView as Handler?
            opener = ExtendedSessionOpener(
                serviceHolder as Quirks?,
                windowManager as Quirks?,
                fullScreenView as OverlayWindow?,
                context as Executor?,
                scheduler,
                handler
            )
        } else {
            val scheduler = binding as ScheduledExecutorService?
            val handler = controlView as Handler?
            opener = SessionOpener(
                fullScreenView as OverlayWindow?,
                context as Executor?,
                scheduler,
                handler
            )
        }
        return MultiPurposeHandler(10, opener)
    }
    /**
     * Removes the control view first and then the full-screen view, and clears visible only after
     * both succeed. If a removal throws, a later call tries again, passing over a control view that
     * is already gone.
     */
    fun hide() {
        if (visible) {
            // A null controlView throws before anything is removed, leaving visible unchanged.
            val target = controlView as LinearLayout?
                ?: throw UninitializedPropertyAccessException("lateinit property controlView has not been initialized")
            val manager: ViewManager = windowManager as WindowManager
            try {
                manager.removeView(target)
            } catch (e: IllegalArgumentException) {
                // Already removed by an earlier call whose second removal threw.
                Log.e("FloatingView", "View not attached to window manager", e)
            }
            // Checked only after the control view's removal, so a null here leaves visible true.
            val fullView = fullScreenView as View?
                ?: throw UninitializedPropertyAccessException("lateinit property fullScreenView has not been initialized")
            manager.removeView(fullView)
            visible = false
        }
    }
}
