/*
 * Routes many unrelated callback interfaces through one class: the constructor's kind picks the
 * branch inside each multi-branch method, and target is cast to whatever that branch needs. A kind
 * and target pair that doesn't match fails with ClassCastException only when the method runs.
 * Several methods ignore kind and always cast target the same way. The database branches in
 * execute open a transaction, run their query or delete, and mark it successful before the finally
 * block ends it. Kind 9 also builds a kind 14 dispatcher to read its cursor, and attachCompleter
 * stores or hands off a completer, then returns a label string for the pending operation.
 */
package app.callbacks

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.database.Cursor
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.inputmethod.InputConnection
import android.widget.EditText
import androidx.lifecycle.Observer
import agent.AgentPublisher
import app.events.AppLog
import app.events.BundleUtil
import app.events.CameraExecutors
import app.ime.ContentPayload
import app.language.list.LanguageSelectListener
import app.translate.CameraStateException
import app.translate.CaptureBuilder
import app.translate.ImageListener
import app.translate.ImageSource
import app.translate.KindedFunction
import app.translate.MutableOptions
import app.translate.Options
import async.AsyncTransform
import app.futures.FutureUtils
import app.camera.CaptureException
import app.translate.ManagedSurface
import camera.TransformationInfo
import camera.TransformationListener
import capture.AePipeline
import app.camera2.Camera2CameraControl
import capture.CompleterCallback
import capture.PrecaptureTask
import capture.RedirectingLiveData
import capture.ResultWaiter
import capture.ZslControl
import com.garleria.alltrans.keepmodel.Language
import com.garleria.alltrans.keepmodel.PreferenceLanguageUtils
import com.garleria.alltrans.viewui.MainActivity
import com.garleria.alltrans.viewui.PhotoImageActivity
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import components.ComponentCreator
import components.QualifiedKey
import app.futures.ListenableFuture
import content.LegacyPayloadBuilder
import content.PayloadBuilder
import content.ViewContent
import core.AppInstance
import core.ResultCheck
import futures.CompleterResolver
import futures.FutureCompleter
import app.ime.InputContentInfoCompatImpl
import java.util.Collections
import java.util.concurrent.Executor
import lambdas.IndexedFunction
import listeners.ValueConsumer
import metrics.ClientMetrics
import metrics.DropReason
import okhttp3.Call
import okhttp3.EventListener
import options.CaptureOptions
import app.handler.MultiPurposeHandler
import preview.TextureViewPreview
import processing.OutputSpec
import processing.OutputSurface
import processing.RowCallback
import processing.SettableRequest
import app.processing.SurfaceOutputItem
import reporting.HeartBeatConsumer
import reporting.HeartBeatController
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import routing.Destination
import scheduling.MetricsUploader
import scheduling.WorkInitializer
import sessions.SessionRecord
import sessions.SessionRecords
import storage.EventStore
import storage.RowMapper
import sync.GuardedWork
import transport.PayloadTransformer

/**
 * Shared callback object; [kind] selects which behaviour runs and [target] is the captured object.
 */
class ActionDispatcher (val kind: Int, val target: Any) :
    ImageListener,
    CompleterResolver,
    TransformationListener,
    ComponentCreator,
    GuardedWork,
    PayloadTransformer,
    AsyncTransform,
    RowMapper,
    ValueConsumer,
    EventListener.Factory,
    ActivityResultCallback<Any?>,
    LanguageSelectListener,
    Observer
{

    // For kind 7 every constructor argument comes from the container: the context, the app
    // instance's key, all registered HeartBeatConsumer instances, a provider for AgentPublisher,
    // and an Executor looked up with target as the qualifier, so target must be a QualifiedKey for
    // that kind.
    override fun provide(container: ComponentHandle): Any? {
        when (kind) {
            // Only kind 7 builds a HeartBeatController. Every other kind returns target unchanged.
            7 ->
                return HeartBeatController(
                    container.get(Context::class.java) as Context,
                    (container.get(AppInstance::class.java) as AppInstance).instanceKey(),
                    container.getAll(HeartBeatConsumer::class.java),
                    container.getProvider(AgentPublisher::class.java),
                    container.getQualified(target as QualifiedKey) as Executor)
            else ->
                return target
        }
    }

    // Kind 12 serialises a session record; every other kind treats input as a Cursor and target as
    // an EventStore.
    override fun transform(input: Any?): Any? {
        when (kind) {
            12 -> {
                val event = input as SessionRecord
                // The JSON string that is logged at debug level is the same string returned as
                // UTF-8 bytes.
                val json = SessionRecords.ENCODER.encode(event)
                Log.d("EventGDTLogger", "Session Event: $json")
                return json.toByteArray(Charsets.UTF_8)
            }
            else -> {
                val cursor = input as Cursor
                val store = target as EventStore
                // Columns are read by position, matching the COUNT(*), transport_name order of the
                // query in execute kind 9. An empty cursor records nothing, and each row makes one
                // recordDropped call; for example, a row (3, x) records 3 drops for transport x.
                while (cursor.moveToNext()) {
                    val count = cursor.getInt(0)
                    val transportName = cursor.getString(1)
                    store.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName)
                }
                return null
            }
        }
    }

    override fun onTransformationUpdate(info: TransformationInfo) {
        for ((spec, surface) in target as Map<OutputSpec, OutputSurface>) {
            // Kotlin's % keeps the sign of the dividend, so the normalisation adds 360. For
            // example, info 90, spec 0, mirrored gives -90, which becomes (-90 + 360) % 360 = 270.
            // Info 90, spec 270, unmirrored gives -180, which becomes 180.
            var rotation = info.rotationDegrees - spec.rotation
            if (spec.mirrored) {
                rotation = -rotation
            }
            // normalise into 0..359
            val degrees = (rotation % 360 + 360) % 360
            surface.updateRotation(degrees, -1)
        }
    }

    // isTargetSelection decides which preference key receives the chosen language code; only the
    // source branch copies the stored value back into activity.sourceLanguage.
    override fun onLanguageSelected(language: Language) {
        val activity = target as PhotoImageActivity
        if (!activity.isTargetSelection) {
            PreferenceLanguageUtils.putString("language_source", language.language)
            activity.sourceLanguage = PreferenceLanguageUtils.getString("language_source")
            activity.refreshLanguageLabels()
        } else {
            PreferenceLanguageUtils.putString("language_target", language.language)
            activity.refreshLanguageLabels()
        }
        // After either branch the sheet is dismissed and both labels are rewritten from
        // preferences, so the label that was not changed also shows its stored value.
        activity.bottomSheetDialog.dismiss()
        activity.binding.sourceLanguageLabel.setText(PreferenceLanguageUtils.getString("language_source"))
        activity.binding.targetLanguageLabel.setText(PreferenceLanguageUtils.getString("language_target"))
    }

    // Every call receives the same listener instance held in target; the call argument is not
    // used.
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    // Reads one camera characteristic through the compat wrapper held in target; the result is
    // untyped, so callers cast it to the key's value type.
    fun getCharacteristic(key: CameraCharacteristics.Key<*>): Any? {
        return (target as CameraCharacteristicsCompat).get(key)
    }

    // target is invoked as a one-argument function, and its return value is discarded.
    override fun accept(value: Any?) {
        (target as (Any?) -> Any?).invoke(value)
    }

    // In each database branch, setTransactionSuccessful is reached only if the work completes
    // without throwing, and the finally block always ends the transaction.
    override fun execute(): Any? {
        when (kind) {
            8 -> {
                val store = target as EventStore
                val builder = KindedFunction(7)
                val counts = HashMap<Any?, Any?>()
                val database = store.getDatabase()
                database.beginTransaction()
                val metrics: ClientMetrics
                try {
                    // The cursor over log_event_dropped and the counts map go to RowCallback;
                    // readCursor's result is cast to ClientMetrics and returned after the
                    // transaction ends.
                    metrics = EventStore.readCursor(
                        database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()),
                        RowCallback(store, counts, builder, 7)) as ClientMetrics
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return metrics
            }
            9 -> {
                val store = target as EventStore
                // For example, now at 1,000,000 ms with cleanupAgeMs 100,000 gives a cutoff of
                // 900,000, so events stamped before 900,000 are counted and then deleted.
                val cutoff = store.wallClock.now() - store.config.cleanupAgeMs
                val database = store.getDatabase()
                database.beginTransaction()
                val deleted: Int
                try {
                    val args = arrayOf(cutoff.toString())
                    // The counting query runs before the delete with the same args in the same
                    // transaction, so both use one cutoff. Kind 14 is not 12, so this dispatcher's
                    // transform takes its Cursor branch and records each group as dropped.
                    EventStore.readCursor(
                        database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args),
                        ActionDispatcher(14, store))
                    // The value returned to the caller is the number of deleted event rows.
                    deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return deleted
            }
            10 -> {
                // Clearing the dropped-event table and stamping last_metrics_upload_ms happen
                // inside one transaction.
                val store = (target as MetricsUploader).eventStore as EventStore
                val database = store.getDatabase()
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.wallClock.now())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                // Every destination returned by the store query is scheduled with the same
                // arguments; an empty result schedules nothing.
                val initializer = target as WorkInitializer
                for (destination in (initializer.store as EventStore).query(IndexedFunction(23)) as Iterable<Destination>) {
                    initializer.scheduler.schedule(destination, 1, false)
                }
                return null
            }
        }
    }

    // Kind 0 hands each image or failure to the ComponentHandle target; every other kind feeds the
    // ZslControl image ring.
    override fun onImageAvailable(source: ImageSource) {
        when (kind) {
            0 ->
                with(target as ComponentHandle) {
                    try {
                        val image = source.acquireLatest()
                        // A null image and an IllegalStateException both end in onImageError with
                        // the same message; only the exception case carries a cause.
                        if (image != null) {
                            onImage(image)
                        } else {
                            onImageError(CaptureException("Failed to acquire latest image", null))
                        }
                    } catch (e: IllegalStateException) {
                        onImageError(CaptureException("Failed to acquire latest image", e))
                    }
                }
            else ->
                with(target as ZslControl) {
                    try {
                        val image = source.acquireLatest()
                        // Here a null image is skipped silently and an IllegalStateException is
                        // only logged, so no error reaches the caller.
                        if (image != null) {
                            imageRing.enqueue(image)
                        }
                    } catch (e: IllegalStateException) {
                        AppLog.warn(
                            "ZslControlImpl",
                            "Failed to acquire latest image IllegalStateException = ${e.message}"
                        )
                    }
                }
        }
    }

    override fun attachCompleter(completer: FutureCompleter): Any {
        // Each kind stores or hands off the completer and returns a descriptive label. Any kind
        // not listed, such as the final else branch, expects a ResultWaiter target.
        when (kind) {
            1 -> {
                val executor = CameraExecutors.directExecutor()
                val future = target as ListenableFuture
                FutureUtils.propagate(false, future, completer, executor)
                // The label embeds the wrapped future's string form.
                return "nonCancellationPropagating[$future]"
            }
            2 -> {
                val request = target as SettableRequest
                // The request keeps the completer so it can be completed later; the label includes
                // the request's hashCode.
                request.completer = completer
                return "SettableFuture hashCode: ${request.hashCode()}"
            }
            3 -> {
                (target as SurfaceOutputItem).closeCompleter = completer
                return "SurfaceOutputImpl close future complete"
            }
            6 -> {
                (target as TextureViewPreview).frameCompleter.set(completer)
                return "textureViewImpl_waitForNextFrame"
            }
            21 -> {
                with(target as Camera2CameraControl) {
                    // The completer goes to CaptureTask, which runs on the session's executor
                    // rather than the calling thread.
                    val runnable = CaptureTask(this, 26, completer)
                    executor.execute(runnable)
                }
                return "updateSessionConfigAsync"
            }
            24 -> {
                with(target as PrecaptureTask) {
                    val trigger = cameraControl.triggerController
                    // An inactive trigger fails the completer at once with CameraStateException,
                    // and no request is submitted.
                    if (!trigger.isActive) {
                        completer.fail(CameraStateException("Camera is not active."))
                    } else {
                        // Builds one request with the trigger's template and
                        // CONTROL_AE_PRECAPTURE_TRIGGER_START, attaches a CompleterCallback that
                        // wraps the completer, and submits it as a single-element list.
                        val builder = CaptureBuilder()
                        builder.template = trigger.template
                        builder.enabled = true
                        val options = MutableOptions.create()
                        options.put(CaptureOptions.optionKey(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER),
                            CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START)
                        builder.addOptions(CaptureOptions(17, Options.from(options)))
                        builder.addCallback(CompleterCallback(completer, 2))
                        trigger.camera.submitRequests(Collections.singletonList(builder.build()))
                    }
                    // aeTriggered is set after both branches, including the one where the
                    // completer was failed.
                    state.aeTriggered = true
                }
                return "AePreCapture"
            }
            else -> {
                (target as ResultWaiter).completer = completer
                return "waitFor3AResult"
            }
        }
    }

    // Returns false if requestPermission throws. Otherwise it returns true only when
    // ViewContent.receive returns null for the target view.
    fun commitContent(
        payload: ContentPayload,
        flags: Int,
        extras: Bundle?
    ): Boolean {
        val sdk = Build.VERSION.SDK_INT
        var committed = false
        var bundle = extras
        // Permission is requested and raw info attached only on API 25 and later with the
        // grant-read flag set; for example, API 24 goes straight to building the clip.
        if (sdk >= 25 && (flags and InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                (payload.value as InputContentInfoCompatImpl).requestPermission()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e
                )
                return committed
            }
            val parcelable = (payload.value as InputContentInfoCompatImpl).getRawContentInfo() as Parcelable
            // Copying into a new Bundle leaves the caller's extras unchanged when the content-info
            // entry is added; null extras start from an empty Bundle.
            bundle = if (bundle == null) Bundle() else Bundle(bundle)
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val description = (payload.value as InputContentInfoCompatImpl).getDescription()
        val info = payload.value as InputContentInfoCompatImpl
        // The clip carries the description and a single item holding the content URI.
        val data = ClipData(description, ClipData.Item(info.getContentUri()))
        val builder: PayloadBuilder
        // API 31 and later use MultiPurposeHandler, while older releases fill a
        // LegacyPayloadBuilder directly; both then get the same link URI and extras.
        if (sdk >= 31) {
            builder = MultiPurposeHandler(data, 2)
        } else {
            val legacy = LegacyPayloadBuilder()
            builder = legacy
            legacy.clip = data
            legacy.source = 2
        }
        builder.setLinkUri(info.getLinkUri())
        builder.setExtras(bundle)
        val content = builder.build()
        // target must be a View here.
        if (ViewContent.receive(target as View, content) == null) {
            committed = true
        }
        return committed
    }

    // Forwards every observed value to the RedirectingLiveData held in target.
    override fun onChanged(value: Any?) {
        (target as RedirectingLiveData).update(value)
    }

    override fun onActivityResult(result: Any?) {
        val outcome = result as ActivityResult
        val activity = target as MainActivity
        // Only RESULT_OK with a non-null intent is handled; any other result does nothing.
        if (outcome.resultCode == Activity.RESULT_OK) {
            val intent = outcome.data
            if (intent != null) {
                // The first entry of the speech results list, when present, is written into the
                // text field before translateInput is called.
                val results = intent.getStringArrayListExtra("android.speech.extra.RESULTS")
                val text = results?.get(0)
                if (text != null) {
                    activity.binding.etText.setText(text)
                    activity.translateInput()
                } else {
                    BundleUtil.toBundle(mapOf("speech_is_null" to 1))
                }
            }
        }
    }

    override fun apply(input: Any?): ListenableFuture? {
        when (kind) {
            // Kind 13 ignores input and returns the surface's termination future.
            13 ->
                return (target as ManagedSurface).terminationFuture
            else -> {
                val enabled = input as Boolean?
                val pipeline = target as AePipeline
                val future: ListenableFuture?
                if (enabled == true) {
                    val waiter = ResultWaiter(pipeline.timeoutNs, ResultCheck(13))
                    pipeline.callbackSet.register(waiter)
                    future = waiter.future
                } else {
                    future = FutureUtils.immediate(null)
                }
                return future
            }
        }
    }
}
