/*
 * Runs one small job per instance, picked by the opcode given at construction, with target and
 * payload cast to whatever types that opcode expects. The jobs include fanning out camera capture
 * results, keeping capture callback registries up to date, wiring surfaces into a GL processor,
 * tracking preview stream state, scheduling a profile write and flushing a transport. The
 * still-image capture pipeline chains instances together. Opcode 0 processes an image and posts
 * opcode 1, 2 or 3 to the main thread. Those then post opcode 5, opcode 6 or an ImageCapturedTask
 * to the request's callback executor. Because every cast is unchecked, a caller that pairs the
 * wrong objects with an opcode gets a ClassCastException only when run() executes.
 */
package app.callbacks;

import app.events.FutureAdapter;
import app.events.Checks;
import app.events.LogTags;
import app.events.AppLog;
import app.events.Threads;
import app.events.CameraExecutors;

import app.translate.ManagedSurface;
import app.translate.ImageOutputOptions;
import app.translate.ConfigValidator;
import app.translate.StateObserver;
import app.translate.StateHolder;
import app.translate.ConfigBundle;
import app.translate.PreviewSettings;

import databinding.ActivityTextResultBinding;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Surface;
import android.widget.TextView;

import androidx.activity.HostListener;
import androidx.camera.view.PreviewView;
import androidx.profileinstaller.ProfileInstallerInitializer;

import app.ocr.GuardedExecutor;

import com.garleria.alltrans.viewui.PhotoImageActivity;
import com.garleria.alltrans.viewui.TextResultActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import app.camera.SurfaceRequest;
import app.camera.ImageCapture;
import app.camera.CaptureException;
import app.camera.CapturedImage;

// Runnable whose work is selected by the opcode given at construction.
public final class CaptureTask implements Runnable {
    /**
     * Chooses the branch in run(). Each value from 0 to 28 has its own case, and any other value,
     * including negatives, falls to the default branch, which treats target as a session callback.
     */
    public final int opcode;
    /**
     * The object the job acts on. Its required type depends on opcode, and for opcode 24 it holds
     * the error message string rather than an object.
     */
    public final Object target;
    /**
     * The job's argument. For opcode 24 this is the activity to update, the reverse of how target
     * and payload are paired elsewhere.
     */
    public final Object payload;

    /**
     * Only stores the three values; nothing happens until run() is called, which may be on another
     * thread or executor.
     */
    public CaptureTask(Object target, int opcode, Object payload) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Serves opcode 11, with target as the GL processor and payload as the output to attach. It
     * hands the output the processor's GL executor and a SessionTask listener built with opcode 2,
     * and honours any close requested before the attach. It then registers the output's Surface
     * with the renderer and with the processor's own map.
     */
    private final void attachSurface() {
        final app.processing.GlSurfaceProcessor processor = (app.processing.GlSurfaceProcessor) this.target;
        final app.processing.SurfaceOutputItem output = (app.processing.SurfaceOutputItem) this.payload;
        final app.executor.HandlerExecutor glExecutor = processor.glExecutor;
        final SessionTask listener = new SessionTask(processor, 2, output);
        boolean pendingClose;
        // The executor and listener are installed and the pending-close flag is read under the
        // output's own lock, so those three steps happen as one unit with respect to other holders
        // of that lock.
        synchronized (output.lock) {
            output.executor = glExecutor;
            output.listener = listener;
            pendingClose = output.hasPendingCloseRequest;
        }
        // requestClose() is called only after the lock is released, so the close does not run
        // while this block still holds output.lock.
        if (pendingClose) {
            output.requestClose();
        }
        final Surface surface = output.surface;
        final app.processing.GlRenderer renderer = processor.renderer;
        // Both checks run before the renderer's surface map is touched, so a renderer that is not
        // set up, or a call from the wrong thread, fails here instead of changing the map.
        renderer.checkInitialized(true);
        renderer.checkGlThread();
        final HashMap outputSurfaces = renderer.outputSurfaces;
        // The placeholder is added only when the Surface is absent, so attaching a second output
        // that shares a Surface keeps the renderer's existing entry unchanged.
        if (!outputSurfaces.containsKey(surface)) {
            outputSurfaces.put(surface, app.processing.GlRenderer.NO_OUTPUT_SURFACE);
        }
        // The processor keys its map by output, so each output maps to its own Surface even when
        // several share one.
        processor.surfaceOutputs.put(output, surface);
    }

    @Override
    public final void run() {
        final int opcode = this.opcode;
        final Object target = this.target;
        final Object payload = this.payload;
        switch (opcode) {
            // Reached for any opcode outside 0 to 28. Each registered listener gets the
            // TotalCaptureResult, and those that return true are collected and removed only after
            // the loop. Removing them inside the for-each would break iteration over the HashSet.
            // Example: with three listeners where one returns true, the set holds two afterwards.
            default:
                final app.camera2.SessionCallback sessionCallback = (app.camera2.SessionCallback) target;
                final HashSet doneListeners = new HashSet<>();
                final HashSet resultListeners = (HashSet) sessionCallback.resultListeners;
                for (final app.camera2.CaptureResultListener resultListener : (HashSet<app.camera2.CaptureResultListener>) resultListeners) {
                    if (resultListener.onCaptureResult((TotalCaptureResult) payload)) {
                        doneListeners.add(resultListener);
                    }
                }
                if (!doneListeners.isEmpty()) {
                    resultListeners.removeAll(doneListeners);
                }
                break;
            // Opcodes 28 and 27 pass a failure or a completed result straight to the target's
            // capture callback, on whatever thread runs this task.
            case 28:
                final app.translate.CaptureCallback failedCallback = (app.translate.CaptureCallback) target;
                failedCallback.onCaptureFailed((android.hardware.camera2.CaptureFailure) payload);
                break;
            case 27:
                final app.translate.CaptureCallback completedCallback = (app.translate.CaptureCallback) target;
                completedCallback.onCaptureCompleted((app.translate.CaptureResultData) payload);
                break;
            // Applies the session config synchronously to obtain an update id. It wraps an
            // UpdateTask for that id in a future and pipes its outcome into the completer given as
            // payload, using the direct executor so propagation happens on the thread that
            // completes the future.
            case 26:
                final app.camera2.Camera2CameraControl cameraControl = (app.camera2.Camera2CameraControl) target;
                final long sessionUpdateId = cameraControl.updateSessionConfigSync();
                final app.tasks.UpdateTask updateTask = new app.tasks.UpdateTask(cameraControl, sessionUpdateId);
                final app.futures.ListenableFuture updateFuture = FutureAdapter.getFuture(updateTask);
                final app.executor.DirectExecutor directExecutor = CameraExecutors.directExecutor();
                app.futures.FutureUtils.propagate(true, updateFuture, (futures.FutureCompleter) payload, directExecutor);
                break;
            // Removes the callback from both the callback set and the executor map so the two stay
            // in step. A callback that is not registered leaves both unchanged.
            case 25:
                final app.preview.CallbackRegistry callbackRegistry = ((app.camera2.Camera2CameraControl) target).captureCallbacks;
                final HashSet registeredCallbacks = (HashSet) callbackRegistry.callbacks;
                final app.translate.CaptureCallback removedCallback = (app.translate.CaptureCallback) payload;
                registeredCallbacks.remove(removedCallback);
                ((ArrayMap) callbackRegistry.executors).remove(removedCallback);
                break;
            // Shows a failure message on the result activity. A null or empty message falls to the
            // else branch and shows the unknown-error text. Any other message is logged and shown
            // with a prefix; for example "timeout" becomes "Translation failed: timeout".
            case 24:
                final TextResultActivity resultActivity = (TextResultActivity) payload;
                final String errorMessage = (String) target;
                if (!TextUtils.isEmpty(errorMessage)) {
                    if (errorMessage != null) {
                        Log.e("TranslationFailure", errorMessage);
                    }
                    final ActivityTextResultBinding failureBinding = resultActivity.binding;
                    // A missing binding ends in throwUninitialized, and the throw after it makes
                    // sure execution never continues with a null binding.
                    if (failureBinding == null) {
                        app.checks.NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    String text = "Translation failed: " + errorMessage;
                    final TextView failureTextView = (TextView) failureBinding.translatedText;
                    failureTextView.setText(text);
                } else {
                    final ActivityTextResultBinding binding = resultActivity.binding;
                    if (binding == null) {
                        app.checks.NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    final TextView unknownErrorTextView = (TextView) binding.translatedText;
                    unknownErrorTextView.setText("Translation failed: Unknown error");
                }
                break;
            // Sets up the camera for the photo activity. providerFuture.get() blocks the running
            // thread until the provider is ready. A preview use case is built from validated
            // options and fed from the PreviewView payload. An image capture use case is built
            // with the mode option set to 2, then both are bound to the activity's lifecycle on
            // the default back camera.
            case 23:
                final PhotoImageActivity photoActivity = (PhotoImageActivity) target;
                final app.futures.ListenableFuture providerFuture = photoActivity.cameraProviderFuture;
                if (providerFuture == null) {
                    app.checks.NullChecks.throwUninitialized("cameraProviderFuture");
                    throw null;
                }
                final androidx.camera.lifecycle.ProcessCameraProvider cameraProvider =
                        (androidx.camera.lifecycle.ProcessCameraProvider) providerFuture.get();
                final app.options.PreviewBuilder previewBuilder = new app.options.PreviewBuilder(2);
                final PreviewSettings previewSettings = new PreviewSettings(ConfigBundle.from(previewBuilder.options));
                ConfigValidator.validate(previewSettings);
                final app.camera.PreviewUseCase preview = new app.camera.PreviewUseCase(previewSettings);
                preview.surfaceProviderExecutor = app.camera.PreviewUseCase.DEFAULT_SURFACE_PROVIDER_EXECUTOR;
                preview.setSurfaceProvider(((PreviewView) payload).getSurfaceProvider());
                final app.builder.CaptureBuilder captureBuilder = new app.builder.CaptureBuilder(2);
                final app.translate.ConfigKey modeKey = ImageOutputOptions.MODE_OPTION;
                Integer captureMode = 2;
                captureBuilder.options.insert(modeKey, captureMode);
                // The capture use case is stored on the activity first; the try block then reads
                // it back from that field and null-checks it before binding.
                photoActivity.imageCapture = captureBuilder.build();
                final app.camera.CameraChooser backCamera = app.camera.CameraChooser.DEFAULT_BACK_CAMERA;
                // Everything is unbound before binding, so any use cases bound earlier are
                // dropped. Any exception from unbinding or binding is logged and swallowed,
                // leaving the camera unbound.
                try {
                    cameraProvider.unbindAll();
                    final ImageCapture imageCapture = photoActivity.imageCapture;
                    if (imageCapture == null) {
                        app.checks.NullChecks.throwUninitialized("imageCapture");
                        throw null;
                    }
                    cameraProvider.bindToLifecycle(photoActivity, backCamera, preview, imageCapture);
                } catch (Exception bindError) {
                    Log.e("StillImageActivity", "Use case binding failed", bindError);
                }
                return;
            // Runs the payload only while the guard's closed flag is false. Once it is closed,
            // queued tasks become no-ops.
            case 22:
                final GuardedExecutor guardedExecutor = (GuardedExecutor) target;
                if (!guardedExecutor.closed.get()) {
                    ((Runnable) payload).run();
                }
                break;
            // The finally block calls scheduleNext even when the task throws, so the serial runner
            // moves on to its next task. The task's exception still propagates afterwards.
            case 21:
                final app.serial.SerialRunner serialRunner = (app.serial.SerialRunner) target;
                final Runnable task = (Runnable) payload;
                try {
                    task.run();
                }
                finally {
                    serialRunner.scheduleNext();
                }
                break;
            case 20:
                final Typeface typeface = (Typeface) payload;
                ((app.fonts.FontCallback) target).onFontRetrieved(typeface);
                break;
            // Wraps the listener and its host in a new observer and appends it to the host's
            // observer list. Running this twice adds two observers.
            case 19:
                final androidx.activity.ObserverHost host = (androidx.activity.ObserverHost) target;
                final HostListener hostListener = (HostListener) payload;
                final androidx.activity.HostObserver observer = new androidx.activity.HostObserver(hostListener, host);
                host.observers.add(observer);
                return;
            // Passing false as the reschedule argument tells the job scheduler the job is done and
            // should not be retried.
            case 18:
                final JobParameters jobParameters = (JobParameters) payload;
                ((JobInfoSchedulerService) target).jobFinished(jobParameters, false);
                return;
            // Schedules a profile write on the main looper. From API 28 the handler comes from the
            // AsyncHandlers helper; below that it is a plain Handler. The delay is 5000 ms plus a
            // random 0 to 999 ms, because Math.max(1000, 1) is 1000. For example, a draw of 250
            // posts the write after 5250 ms.
            case 17:
                final Handler mainHandler;
                if (Build.VERSION.SDK_INT >= 28) {
                    mainHandler = app.profile.AsyncHandlers.create(Looper.getMainLooper());
                } else {
                    final Looper mainLooper = Looper.getMainLooper();
                    mainHandler = new Handler(mainLooper);
                }
                final int delta = new Random().nextInt(Math.max(1000, 1));
                final Context context = (Context) payload;
                mainHandler.postDelayed(new app.profile.ProfileWriteTask(context, 0), delta + 5000);
                return;
            // Clears the current request and preview size only when the finished request is the
            // very same instance as the current one. A stale request leaves newer state alone. Any
            // pending action runs once and is cleared whether or not the request matched.
            case 16:
                final app.preview.SurfaceViewOutput surfaceViewOutput = (app.preview.SurfaceViewOutput) target;
                final SurfaceRequest currentRequest = surfaceViewOutput.currentRequest;
                if (currentRequest != null && currentRequest == (SurfaceRequest) payload) {
                    surfaceViewOutput.currentRequest = null;
                    surfaceViewOutput.previewSize = null;
                }
                final app.processing.CallbackAction pendingAction = surfaceViewOutput.pendingAction;
                if (pendingAction != null) {
                    pendingAction.invoke();
                    surfaceViewOutput.pendingAction = null;
                }
                return;
            // Passes the surface request to the surface provider of the PreviewView held as the
            // bound task's subject.
            case 15:
                ((PreviewView) ((app.holders.BoundTask) target).subject).mSurfaceProvider.onSurfaceRequested((SurfaceRequest) payload);
                return;
            // The consumer is read from the AtomicReference when the task runs, not when it is
            // built, so whatever value is set at that moment receives the event. A null value
            // throws NullPointerException on accept.
            case 14:
                final app.processing.SurfaceOutputItem surfaceOutput = (app.processing.SurfaceOutputItem) target;
                final app.consumers.EventConsumer eventConsumer =
                        (app.consumers.EventConsumer) ((AtomicReference) payload).get();
                eventConsumer.accept(new app.camera.SurfaceOutputEvent(surfaceOutput));
                return;
            // Creates the GL processor's input surface for a request. It counts the input, builds
            // a SurfaceTexture on the renderer's texture and sizes its buffer to the requested
            // resolution before wrapping it in a Surface. It then provides that Surface with a
            // release handler that runs on the GL executor. Frame callbacks go to the processor on
            // its GL handler.
            case 13:
                final app.processing.GlSurfaceProcessor glProcessor = (app.processing.GlSurfaceProcessor) target;
                glProcessor.inputSurfaceCount++;
                final app.processing.GlRenderer glRenderer = glProcessor.renderer;
                glRenderer.checkInitialized(true);
                glRenderer.checkGlThread();
                final int textureId = glRenderer.textureId;
                final SurfaceTexture inputTexture = new SurfaceTexture(textureId);
                final SurfaceRequest surfaceRequest = (SurfaceRequest) payload;
                inputTexture.setDefaultBufferSize(surfaceRequest.resolution.getWidth(), surfaceRequest.resolution.getHeight());
                final Surface inputSurface = new Surface(inputTexture);
                final app.processing.SurfaceReleaseHandler releaseHandler =
                        new app.processing.SurfaceReleaseHandler(glProcessor, inputTexture, inputSurface);
                surfaceRequest.provideSurface(inputSurface, glProcessor.glExecutor, releaseHandler);
                inputTexture.setOnFrameAvailableListener(glProcessor, glProcessor.glHandler);
                return;
            // Only queues the snapshot request on the processor; nothing here processes it.
            case 12:
                ((app.processing.GlSurfaceProcessor) target).pendingSnapshots.add((app.processing.SnapshotRequest) payload);
                break;
            case 11:
                attachSurface();
                return;
            // Forces an upload for the transport's context at the highest priority. The field is
            // declared as DefaultTransport, so the warning branch is taken only when it is null,
            // and then the warning prints null. Any Exception from the upload is swallowed so that
            // control always reaches countDown.
            case 10:
                final app.sender.TransportFlusher flusher = (app.sender.TransportFlusher) target;
                final CountDownLatch doneSignal = (CountDownLatch) payload;
                try {
                    final app.runtime.DefaultTransport transport = flusher.transport;
                    final app.priority.SendPriority highestPriority = app.priority.SendPriority.HIGHEST;
                    if (transport instanceof app.runtime.DefaultTransport) {
                        final app.runtime.TransportContextData transportContext = transport.context.withPriority(highestPriority);
                        app.runtime.RuntimeHolder.getInstance().uploader.upload(transportContext, 1);
                    } else {
                        final String senderTag = LogTags.tagFor("ForcedSender");
                        if (Log.isLoggable(senderTag, Log.WARN)) {
                            Log.w(senderTag, "Expected instance of `TransportImpl`, got `" + transport + "`.");
                        }
                    }
                } catch (Exception flushError) {
                    // Failures are ignored so the latch is always released.
                }
                // Releases whoever waits on the latch, whether the upload succeeded, failed with
                // an Exception, or was skipped.
                doneSignal.countDown();
                return;
            // Reacts to a camera state change only while the observer is active. Closing, closed,
            // releasing and released set the stream to IDLE and cancel a started flow without
            // interrupting it. Opening, open and pending-open set IDLE and start a flow only if
            // none is started. Any other state does nothing. Example: OPENING then OPEN builds a
            // single chain, because the second sees flowStarted.
            case 9:
                final StateObserver stateObserver = (StateObserver) target;
                if (stateObserver.active.get()) {
                    final StateHolder stateHolder = (StateHolder) payload;
                    final app.preview.StreamStateObserver streamObserver = stateObserver.observer;
                    final app.translate.CameraState cameraState = (app.translate.CameraState) stateHolder.value;
                    final app.preview.StreamState idleState = app.preview.StreamState.IDLE;
                    if (cameraState != app.translate.CameraState.CLOSING && cameraState != app.translate.CameraState.CLOSED
                            && cameraState != app.translate.CameraState.RELEASING && cameraState != app.translate.CameraState.RELEASED) {
                        if ((cameraState == app.translate.CameraState.OPENING || cameraState == app.translate.CameraState.OPEN
                                || cameraState == app.translate.CameraState.PENDING_OPEN) && !streamObserver.flowStarted) {
                            streamObserver.updateStreamState(idleState);
                            final ArrayList callbacks = new ArrayList<>();
                            final app.translate.CameraDetails cameraInfo = (app.translate.CameraDetails) streamObserver.cameraInfo;
                            // The chain runs the CallbackAction future, then the streaming step,
                            // then a BoundTask built with opcode 8 around the flow step. Every
                            // stage uses the direct executor, so each stage runs on the thread
                            // that completes the one before it.
                            final app.futures.ChainedFuture firstFrameFuture = app.futures.ChainedFuture.from(
                                    FutureAdapter.getFuture(new app.processing.CallbackAction(streamObserver, cameraInfo, callbacks, 1)));
                            final app.preview.FlowStep streamingStep = new app.preview.FlowStep(streamObserver);
                            final app.executor.DirectExecutor firstStepExecutor = CameraExecutors.directExecutor();
                            final app.futures.ListenableFuture streamingFuture =
                                    app.futures.FutureUtils.transformAsync(firstFrameFuture, streamingStep, firstStepExecutor);
                            final app.preview.FlowStep flowStep = new app.preview.FlowStep(streamObserver);
                            final app.executor.DirectExecutor flowExecutor = CameraExecutors.directExecutor();
                            final app.futures.ChainedFuture flowFuture = app.futures.FutureUtils.transformAsync(
                                    streamingFuture, new app.holders.BoundTask(8, flowStep), flowExecutor);
                            streamObserver.flowFuture = flowFuture;
                            final app.events.EventTask flowEndTask = new app.events.EventTask(streamObserver, callbacks, cameraInfo, 13);
                            final app.executor.DirectExecutor flowEndExecutor = CameraExecutors.directExecutor();
                            // The chain set up above finishes with flowEndTask once flowFuture
                            // completes, and runs on the direct executor.
                            flowFuture.addListener(new app.futures.CallbackRunner(flowFuture, 0, flowEndTask), flowEndExecutor);
                            // The flag is set only after the chain and its completion listener
                            // exist, so a later close branch always finds the stored flowFuture to
                            // cancel.
                            streamObserver.flowStarted = true;
                        }
                    } else {
                        streamObserver.updateStreamState(idleState);
                        if (streamObserver.flowStarted) {
                            streamObserver.flowStarted = false;
                            final Future runningFlow = (app.futures.ChainedFuture) streamObserver.flowFuture;
                            if (runningFlow != null) {
                                runningFlow.cancel(false);
                                streamObserver.flowFuture = null;
                            }
                        }
                    }
                }
                return;
            // Detaches the given observer from the source's LiveData, after which it receives no
            // further camera state updates.
            case 8:
                ((androidx.lifecycle.MutableLiveData) ((app.observable.LiveDataSource) target).liveData).removeObserver((StateObserver) payload);
                return;
            // Waits on the surface's termination future, blocking the running thread. On normal
            // completion it decrements the shared used count and logs it with the total. On any
            // Exception it logs the stack trace carried in payload, then throws
            // IllegalArgumentException. The used count is decremented only on the normal path.
            case 7:
                final ManagedSurface managedSurface = (ManagedSurface) target;
                final String stackTrace = (String) payload;
                try {
                    managedSurface.terminationFuture.get();
                    managedSurface.logCounts("Surface terminated",
                            ManagedSurface.USED_COUNT.decrementAndGet(), ManagedSurface.TOTAL_COUNT.get());
                    return;
                } catch (Exception terminationError) {
                    AppLog.error("DeferrableSurface", "Unexpected surface termination for " + managedSurface
                            + "\nStack Trace:\n" + stackTrace);
                    // The closed flag and use count are read under the surface's lock so the
                    // message reports a consistent pair.
                    synchronized (managedSurface.lock) {
                        String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                managedSurface, Boolean.valueOf(managedSurface.closed),
                                Integer.valueOf(managedSurface.useCount));
                        throw new IllegalArgumentException(message, terminationError);
                    }
                }
            // Delivers a saved-image success on the request's callback executor. Both
            // requireNonNull calls fail fast with NullPointerException. The activity then gets a
            // file Uri built from the callback's output file and reloads its image from it.
            case 6:
                final app.saving.ImageSavedListener savedCallback = ((PictureRequest) target).savedCallback;
                Objects.requireNonNull(savedCallback);
                Objects.requireNonNull((app.results.SavedImageResult) payload);
                final Uri savedImageUri = Uri.fromFile(savedCallback.outputFile);
                final PhotoImageActivity imageActivity = (PhotoImageActivity) savedCallback.activity;
                imageActivity.imageUri = savedImageUri;
                Log.d("StillImageActivity", "Photo capture succeeded: " + imageActivity.imageUri);
                imageActivity.loadImageFromUri();
                return;
            // Delivers a capture failure. A request with no saved callback throws
            // IllegalStateException instead of logging, so the failure is logged only when that
            // callback is set.
            case 5:
                if (((PictureRequest) target).savedCallback == null) {
                    throw new IllegalStateException("One and only one callback is allowed.");
                }
                Throwable error = (CaptureException) payload;
                Log.e("StillImageActivity", "Photo capture failed: " + error.getMessage(), error);
                return;
            // Drops the callback from the manager's set of incomplete requests; a callback that is
            // not in the set leaves it unchanged.
            case 4:
                ((CaptureManager) target).incompleteRequests.remove((CaptureRequestCallback) payload);
                return;
            // Opcodes 3, 2 and 1 run on the main thread, which checkMainThread enforces. They do
            // nothing for an aborted callback. Otherwise the capture future must already be done,
            // or checkState throws. The callback is marked complete and the outcome is posted to
            // the request's callback executor, here as opcode 5 carrying the exception.
            case 3:
                final CaptureRequestCallback failedRequest = ((ProcessingRequest) target).callback;
                Threads.checkMainThread();
                if (!failedRequest.aborted) {
                    Checks.checkState("onImageCaptured() must be called before onFinalResult()",
                            failedRequest.captureFuture.delegate.isDone());
                    failedRequest.markComplete();
                    Threads.checkMainThread();
                    final PictureRequest failedPicture = failedRequest.request;
                    final CaptureException failure = (CaptureException) payload;
                    final CaptureTask failureTask = new CaptureTask(failedPicture, 5, failure);
                    failedPicture.callbackExecutor.execute(failureTask);
                }
                return;
            // The on-disk result is posted to the request's callback executor as opcode 6.
            case 2:
                final CaptureRequestCallback savedRequest = ((ProcessingRequest) target).callback;
                Threads.checkMainThread();
                if (!savedRequest.aborted) {
                    Checks.checkState("onImageCaptured() must be called before onFinalResult()",
                            savedRequest.captureFuture.delegate.isDone());
                    savedRequest.markComplete();
                    final PictureRequest savedPicture = savedRequest.request;
                    final app.results.SavedImageResult savedResult = (app.results.SavedImageResult) payload;
                    final CaptureTask savedTask = new CaptureTask(savedPicture, 6, savedResult);
                    savedPicture.callbackExecutor.execute(savedTask);
                }
                return;
            // The in-memory image goes to an ImageCapturedTask on the request's callback executor,
            // not to another opcode of this class.
            case 1:
                final CaptureRequestCallback inMemoryRequest = ((ProcessingRequest) target).callback;
                Threads.checkMainThread();
                if (!inMemoryRequest.aborted) {
                    Checks.checkState("onImageCaptured() must be called before onFinalResult()",
                            inMemoryRequest.captureFuture.delegate.isDone());
                    inMemoryRequest.markComplete();
                    final PictureRequest inMemoryPicture = inMemoryRequest.request;
                    final CapturedImage capturedImage = (CapturedImage) payload;
                    final ImageCapturedTask imageTask = new ImageCapturedTask(inMemoryPicture, capturedImage);
                    inMemoryPicture.callbackExecutor.execute(imageTask);
                }
                return;
            // Processes a captured image on the thread running this task. With no output file
            // options the image stays in memory and is posted as opcode 1; otherwise it is written
            // to disk and posted as opcode 2. Every result goes to the main thread executor.
            // Example on-disk success path: opcode 0, then opcode 2 on the main thread, then
            // opcode 6 on the callback executor.
            case 0:
                final ProcessingNode processingNode = (ProcessingNode) target;
                final VisionImageProcessor input = (VisionImageProcessor) payload;
                final ProcessingRequest processingRequest = input.request;
                try {
                    if (processingRequest.outputFileOptions == null) {
                        final CapturedImage inMemoryImage = processingNode.processInMemory(input);
                        app.executor.HandlerExecutor inMemoryExecutor = CameraExecutors.mainThreadExecutor();
                        CaptureTask inMemoryTask = new CaptureTask(processingRequest, 1, inMemoryImage);
                        inMemoryExecutor.execute(inMemoryTask);
                        return;
                    }
                    final app.results.SavedImageResult onDiskResult = processingNode.processOnDisk(input);
                    app.executor.HandlerExecutor onDiskExecutor = CameraExecutors.mainThreadExecutor();
                    CaptureTask onDiskTask = new CaptureTask(processingRequest, 2, onDiskResult);
                    onDiskExecutor.execute(onDiskTask);
                    return;
                } catch (CaptureException captureError) {
                    app.executor.HandlerExecutor captureErrorExecutor = CameraExecutors.mainThreadExecutor();
                    CaptureTask captureErrorTask = new CaptureTask(processingRequest, 3, captureError);
                    captureErrorExecutor.execute(captureErrorTask);
                    return;
                } catch (OutOfMemoryError oom) {
                    CaptureException processingError = new CaptureException("Processing failed due to low memory.", oom);
                    app.executor.HandlerExecutor errorExecutor = CameraExecutors.mainThreadExecutor();
                    CaptureTask errorTask = new CaptureTask(processingRequest, 3, processingError);
                    errorExecutor.execute(errorTask);
                } catch (RuntimeException re) {
                    CaptureException processingError = new CaptureException("Processing failed.", re);
                    app.executor.HandlerExecutor errorExecutor = CameraExecutors.mainThreadExecutor();
                    CaptureTask errorTask = new CaptureTask(processingRequest, 3, processingError);
                    errorExecutor.execute(errorTask);
                }
                return;
        }
    }

}
