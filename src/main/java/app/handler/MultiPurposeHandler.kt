/*
 * Wraps many unrelated callback, factory and builder roles in one class, choosing behaviour by an
 * integer kind and an untyped target object. Each constructor fixes a kind and builds or stores
 * the matching target. Camera, session, content, search, crash and analytics callers then reach it
 * through the interface they expect. Only onFailure and onSuccess branch on kind. Every other
 * method casts target straight to the type it needs, so calling a method meant for a different
 * kind throws ClassCastException.
 */
package app.handler

import android.content.ClipData
import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.WindowInsetsController
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.accessibility.NodeInfo
import app.accessibility.NodeProviderBase
import app.accessibility.NodeProviderV26
import app.analytics.EventLogger
import app.bridge.CameraBridge
import app.callbacks.CallbackAdapter
import app.camera.CameraController
import app.camera.SessionController
import app.camera.SessionStateCallback
import app.camera.SessionStates
import content.PayloadBuilder
import app.ime.ContentPayload
import app.compat.InsetsControl
import app.content.ContentInfoHelper
import app.crash.CrashController
import app.crash.CrashReportTask
import app.crash.TaskUtils
import app.events.AppLog
import app.events.ConfigHelpers
import app.events.CameraExecutors
import app.events.ViewCallbackHandler
import app.factory.InstanceFactory
import androidx.camera.core.impl.utils.futures.FutureCallback
import app.insets.ViewSupport
import app.module.CachingModuleProvider
import app.origins.AllowedKeys
import app.quirks.DeviceQuirk
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks
import app.runtime.ModuleConfig
import app.runtime.ModuleRegistry
import app.runtime.RuntimeModule
import app.session.SessionBridge
import app.session.SessionHandler
import app.settings.SettingsProvider
import app.state.StateError
import app.store.DataSource
import support.delegate.DelegateHolder
import app.translate.ConfigOption
import app.translate.OptionStore
import app.translate.PriorityLevel
import app.translate.ReadableOptions
import app.translate.SessionErrorListener
import app.translate.SessionSettings
import app.translate.SurfaceClosedError
import app.widget.DependencySet
import app.widget.WidgetCallback
import app.widget.WidgetListener
import app.language.list.ItemFilter
import app.language.list.LanguageAdapter
import com.garleria.alltrans.viewui.LanguageChangeActivity
import com.google.android.gms.internal.measurement.LogEventCall
import com.google.android.gms.internal.measurement.MeasurementClient
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException

/**
 * The primary constructor stores kind and target as given. target is a var so the one-argument
 * constructor can fill it in after delegation.
 */
open class MultiPurposeHandler(val kind: Int, var target: Any?) : PayloadBuilder, WidgetCallback, WidgetListener,
    SearchView.OnQueryTextListener, FutureCallback<Any?>, InstanceFactory, EventLogger, ReadableOptions {

    /**
     * Only kinds 5 and 14 get a target here; every other kind passed to this constructor leaves
     * target null.
     */
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            // On API 26 and above the V26 provider is used, otherwise the base one; both receive
            // this handler.
            5 -> target = if (Build.VERSION.SDK_INT >= 26) NodeProviderV26(this) else NodeProviderBase(this)
            14 -> {
                // The quirk is fetched from the shared DeviceQuirks registry. If the lookup
                // returns null, the non-null cast throws.
                val quirk = DeviceQuirks.QUIRKS.get(DeviceQuirk::class.java) as DeviceQuirk
                target = quirk
            }
        }
    }

    /**
     * Kind 3 with an InsetsControl that has no view; the platform WindowInsetsController is
     * attached afterwards through apply.
     */
    constructor(controller: WindowInsetsController) : this(3, InsetsControl(23, null).apply { insetsController = controller })

    /**
     * Kind 2. The target is a ContentInfo.Builder, which setFlags, setExtras, setLinkUri and build
     * all cast and use.
     */
    constructor(clip: ClipData, source: Int) : this(2, ContentInfoHelper.newBuilder(clip, source))

    /**
     * Kind 6 keeps only container as target; rootView is not stored.
     */
    constructor(rootView: ConstraintLayout, container: ConstraintLayout) : this(6, container)

    constructor(context: Context) : this(18, CameraBridge(context))

    /**
     * Kind 11. On API 28 and above the session is wrapped alone; older levels also wrap the
     * Handler in a SessionHandler.
     */
    constructor(session: CameraCaptureSession, handler: Handler) : this(
        11,
        if (Build.VERSION.SDK_INT >= 28) SessionBridge(session, null)
        else CameraBridge(session, SessionHandler(handler))
    )

    /**
     * Also kind 3, but view-based: API 30 and above use InsetsControl holding the view, older
     * levels use ViewSupport.
     */
    constructor(view: View) : this(
        3,
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControl(23, view).apply {
                targetView = view
            }
        } else {
            ViewSupport(23, view)
        }
    )

    /**
     * For kind 8 the target is a CameraController; for any other kind it is a SessionController.
     * Kind 8 splits into surface-closed, cancelled and other failures.
     */
    override fun onFailure(e: Throwable) {
        when (kind) {
            8 -> {
                // Finds the first active session whose surfaces include the closed surface. If no
                // session matches, nothing is logged or posted.
                if (e is SurfaceClosedError) {
                    val camera = target as CameraController
                    val surface = e.surface
                    val group = (camera.useCaseState.activeSessions() as Collection<SessionSettings>)
                        .firstOrNull { it.getSurfaces().contains(surface) }
                    group?.let { settings ->
                        (target as CameraController).apply {
                            // Only the first registered error listener is notified, on the
                            // main-thread executor. An empty listener list means nothing is
                            // posted.
                            val executor = CameraExecutors.mainThreadExecutor()
                            val listeners = settings.errorListeners
                            if (!listeners.isEmpty()) {
                                val listener = listeners[0] as SessionErrorListener
                                // A fresh Throwable is logged so the entry carries the current
                                // stack.
                                log("Posting surface closed", Throwable())
                                executor.execute(app.callbacks.AppRunnable(listener, settings))
                            }
                        }
                    }
                } else if (e is CancellationException) {
                    (target as CameraController).log("Unable to configure camera cancelled", null)
                } else {
                    // Any other failure moves a camera in state 4 to state 4 with a StateError
                    // (code 4) carrying the exception. After that, only access and timeout errors
                    // are logged.
                    with(target as CameraController) {
                        if (state == 4) {
                            setState(4, StateError(4, e), true)
                        }

                        if (e is CameraAccessException) {
                            log("Unable to configure camera due to " + e.message, null)
                        } else if (e is TimeoutException) {
                            AppLog.error("Camera2CameraImpl", "Unable to configure camera " + cameraInfo.id + ", timeout!")
                        }
                    }
                }
            }

            else -> {
                // Under the session lock, the state callback is always released first, including
                // on cancellation. The session is closed only when its state ordinal is 3, 5 or 6
                // and the failure is not a cancellation.
                val session = target as SessionController
                synchronized(session.lock) {
                    (session.callbacks.target as SessionStateCallback).release()
                    val currentState = SessionStates.ordinalOf(session.state)
                    val isFailureState = currentState == 3 || currentState == 5 || currentState == 6
                    if (isFailureState && e !is CancellationException) {
                        AppLog.failure("CaptureSession", "Opening session with fail " + SessionStates.nameOf(session.state), e)
                        session.closeSession()
                    }
                }
            }
        }
    }

    /**
     * For kind 8 the camera advances to state 5 only when its session tracker status is 2 and it
     * is still in state 4; other kinds ignore the result.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            8 -> {
                val camera = target as CameraController
                if (camera.sessionTracker.status == 2 && camera.state == 4) {
                    (target as CameraController).updateState(5)
                }
            }

            else -> Unit
        }
    }

    /**
     * These three position and state callbacks are no-ops for every kind.
     */
    override fun onProgress(position: Int, offset: Float) {
    }

    override fun onPositionChanged(position: Int) {
    }

    override fun onStateChanged(state: Int) {
    }

    /**
     * The option lookups either pass this handler to ConfigHelpers or, for findOptions and
     * containsOption, go straight to the OptionStore held in target.
     */
    override fun getPriorities(option: ConfigOption): Set<*> = ConfigHelpers.prioritiesOf(this, option)

    override fun findOptions(matcher: CallbackAdapter) {
        getOptionStore().findOptions(matcher)
    }

    /**
     * The accessibility hooks default to no node and an unhandled action.
     */
    open fun createNodeInfo(virtualViewId: Int): NodeInfo? = null

    open fun findFocus(focus: Int): NodeInfo? = null

    open fun handleCommand(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean = false

    override fun containsOption(option: ConfigOption): Boolean = getOptionStore().containsOption(option)

    override fun getOptionPriority(option: ConfigOption): PriorityLevel = ConfigHelpers.priorityOf(this, option)

    override fun listOptions(): Set<*> = ConfigHelpers.listOptions(this)

    override fun getOption(option: ConfigOption): Any? = ConfigHelpers.retrieve(this, option)

    override fun getOptionWithPriority(option: ConfigOption, priority: PriorityLevel): Any? =
        ConfigHelpers.retrieveWithPriority(this, option, priority)

    override fun getOptionOrDefault(option: ConfigOption, defaultValue: Any?): Any? =
        ConfigHelpers.retrieveOrDefault(this, option, defaultValue)

    /**
     * Target must be a CachingModuleProvider. The event is sent only when "clx" is not an excluded
     * origin and the bundle passes validation. The caller's bundle is modified in place by the
     * added "_r" entry.
     */
    override fun logEvent(bundle: Bundle) {
        val provider = target as CachingModuleProvider
        if (!AllowedKeys.excludedOrigins.contains("clx") && AllowedKeys.isValid(bundle)) {
            bundle.putLong("_r", 1L)
            val measurement = provider.eventBus.target as MeasurementClient
            measurement.execute(LogEventCall(measurement, "clx", "_ae", bundle))
        }
    }

    override fun getOptionStore(): OptionStore {
        return target as OptionStore
    }

    override fun setFlags(flags: Int) {
        ContentInfoHelper.setFlags(target as ContentInfo.Builder, flags)
    }

    /**
     * Builds the ContentInfo from whatever setFlags, setExtras and setLinkUri applied before,
     * wrapped in a DelegateHolder.
     */
    override fun build(): ContentPayload {
        return ContentPayload(DelegateHolder((target as ContentInfo.Builder).build()))
    }

    /**
     * Target must be the LanguageChangeActivity. The query, null included, goes to a new
     * ItemFilter over the language list's adapter.
     */
    override fun onQueryChanged(query: String?) {
        val binding = (target as LanguageChangeActivity).binding
        val rv = binding.rvLanguages as RecyclerView
        ItemFilter(rv.adapter as LanguageAdapter).filter(query)
    }

    /**
     * Returning true tells SearchView the change was handled. Submit returns false, so
     * SearchView's default submit action still runs.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        onQueryChanged(newText)
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean = false

    /**
     * Returns a new RuntimeModule on each call. Config and registry are passed after the four data
     * sources, so the argument order differs from the order the fields are read.
     */
    override fun create(): Any? {
        val dependencies = target as DependencySet
        val firstSource = dependencies.firstSource as DataSource
        val config = dependencies.config as ModuleConfig
        val registry = dependencies.registry as ModuleRegistry
        val secondSource = dependencies.secondSource as DataSource
        val thirdSource = dependencies.thirdSource as DataSource
        val fourthSource = dependencies.fourthSource as DataSource
        val callbacks = dependencies.viewCallbacks as ViewCallbackHandler
        return RuntimeModule(firstSource, secondSource, thirdSource, fourthSource, config, registry, callbacks)
    }

    override fun setExtras(bundle: Bundle?) {
        ContentInfoHelper.setExtras(target as ContentInfo.Builder, bundle)
    }

    override fun setLinkUri(uri: Uri?) {
        ContentInfoHelper.setLinkUri(target as ContentInfo.Builder, uri)
    }

    /**
     * Synchronizing on the controller makes concurrent uncaught exceptions run one at a time. The
     * crash report task is submitted to the controller's worker and awaited. Timeouts and other
     * exceptions are logged, not rethrown, so this method returns normally.
     */
    open fun handleUncaughtException(settings: SettingsProvider?, thread: Thread, e: Throwable?) {
        val controller = target as CrashController
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + e + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            // The timestamp is taken on the crashing thread before submission, not when the worker
            // runs the task.
            val currentTimeMillis = System.currentTimeMillis()
            val task = controller.worker.submit(CrashReportTask(controller, currentTimeMillis, e, thread, settings))
            try {
                TaskUtils.await(task)
            } catch (e1: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e1: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e1)
            }
        }
    }
}
