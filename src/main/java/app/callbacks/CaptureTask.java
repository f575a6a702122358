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
    public final int opcode;
    public final Object target;
    public final Object payload;

    /**
     * Stores the three values unchanged. All work happens in run().
     */
    public CaptureTask(Object targetIn, int intIn, Object extraIn) {
        this.opcode = intIn;
        this.target = targetIn;
        this.payload = extraIn;
    }

    /**
     * Called for opcode 11 with a GlSurfaceProcessor as target and a SurfaceOutputItem as payload.
     * It must run on the renderer's GL thread, because checkGlThread below enforces that.
     */
    private final void attachSurface() {
        final app.processing.GlSurfaceProcessor session = (app.processing.GlSurfaceProcessor) this.target;
        final app.processing.SurfaceOutputItem request = (app.processing.SurfaceOutputItem) this.payload;
        final app.executor.HandlerExecutor openFuture = session.glExecutor;
        final SessionTask listener = new SessionTask(session, 2, request);
        boolean pendingClose;
        // The executor, the listener and the pending-close flag are handled under one lock. A
        // close requested before the listener existed is therefore seen here and not lost.
        synchronized (request.lock) {
            request.executor = openFuture;
            request.listener = listener;
            pendingClose = request.hasPendingCloseRequest;
        }
        // The saved close request is replayed only after the lock has been released.
        if (pendingClose) {
            request.requestClose();
        }
        final Surface surface = request.surface;
        final app.processing.GlRenderer sharedCameraState = session.renderer;
        sharedCameraState.checkInitialized(true);
        sharedCameraState.checkGlThread();
        final HashMap glConProcessMap = sharedCameraState.outputSurfaces;
        // A surface that already has an entry keeps it. Only a new surface gets the
        // NO_OUTPUT_SURFACE placeholder.
        if (!glConProcessMap.containsKey(surface)) {
            glConProcessMap.put(surface, app.processing.GlRenderer.NO_OUTPUT_SURFACE);
        }
        session.surfaceOutputs.put(request, surface);
    }

    @Override
    public final void run() {
        final int value = this.opcode;
        final Object snapshot1 = this.target;
        final Object snapshot2 = this.payload;
        switch (value) {
            default:
                final app.camera2.SessionCallback cameraSetupState = (app.camera2.SessionCallback) snapshot1;
                final HashSet matchedPromises = new HashSet<>();
                final HashSet resultListeners = (HashSet) cameraSetupState.resultListeners;
                // Listeners that return true are collected first and removed after the loop.
                // Removing them from the HashSet while iterating over it would throw
                // ConcurrentModificationException.
                for (final app.camera2.CaptureResultListener promiseResolver : (HashSet<app.camera2.CaptureResultListener>) resultListeners) {
                    if (promiseResolver.onCaptureResult((TotalCaptureResult) snapshot2)) {
                        matchedPromises.add(promiseResolver);
                    }
                }
                if (!matchedPromises.isEmpty()) {
                    resultListeners.removeAll(matchedPromises);
                }
                break;
            case 28:
                final app.translate.CaptureCallback eventDispatcher28 = (app.translate.CaptureCallback) snapshot1;
                eventDispatcher28.onCaptureFailed((android.hardware.camera2.CaptureFailure) snapshot2);
                break;
            case 27:
                final app.translate.CaptureCallback eventDispatcher27 = (app.translate.CaptureCallback) snapshot1;
                eventDispatcher27.onCaptureCompleted((app.translate.CaptureResultData) snapshot2);
                break;
            case 26:
                final app.camera2.CameraControl2 cameraSetupState26 = (app.camera2.CameraControl2) snapshot1;
                final long remoteTsDiff = cameraSetupState26.updateSessionConfigSync();
                final app.tasks.UpdateTask updateTask = new app.tasks.UpdateTask(cameraSetupState26, remoteTsDiff);
                final app.futures.TransformedFuture lProm = FutureAdapter.getFuture(updateTask);
                final app.executor.DirectExecutor mainExec = CameraExecutors.directExecutor();
                // The update future's outcome is propagated into the completer given as payload.
                app.futures.FutureUtils.propagate(true, lProm, (futures.FutureCompleter) snapshot2, mainExec);
                break;
            case 25:
                final app.preview.CallbackRegistry callbackRegistry = ((app.camera2.CameraControl2) snapshot1).captureCallbacks;
                final HashSet registeredCallbacks = (HashSet) callbackRegistry.callbacks;
                final app.translate.CaptureCallback removedCallback = (app.translate.CaptureCallback) snapshot2;
                // The callback is removed from both the set and the executor map so the two stay
                // in step.
                registeredCallbacks.remove(removedCallback);
                ((ArrayMap) callbackRegistry.executors).remove(removedCallback);
                break;
            case 24:
                final TextResultActivity resultActivity = (TextResultActivity) snapshot2;
                final String peer = (String) snapshot1;
                // A null or empty message falls through to the generic unknown-error text.
                if (!TextUtils.isEmpty(peer)) {
                    if (peer != null) {
                        Log.e("TranslationFailure", peer);
                    }
                    final ActivityTextResultBinding failureBinding = resultActivity.binding;
                    // A missing binding goes to throwUninitialized. throw null is never reached
                    // normally, because that call is expected to throw.
                    if (failureBinding == null) {
                        app.checks.NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    String text = util.HttpUtils.concat("Translation failed: ", peer);
                    final TextView localRecv1 = (TextView) failureBinding.translatedText;
                    localRecv1.setText(text);
                } else {
                    final ActivityTextResultBinding binding = resultActivity.binding;
                    if (binding == null) {
                        app.checks.NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    final TextView localMillis2 = (TextView) binding.translatedText;
                    localMillis2.setText("Translation failed: Unknown error");
                }
                break;
            case 23:
                final PhotoImageActivity photoActivity = (PhotoImageActivity) snapshot1;
                final app.futures.TransformedFuture providerFuture = photoActivity.cameraProviderFuture;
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
                preview.setSurfaceProvider(((PreviewView) snapshot2).getSurfaceProvider());
                final app.builder.CaptureBuilder captureBuilder = new app.builder.CaptureBuilder(2);
                final app.translate.ConfigKey modeKey = ImageOutputOptions.MODE_OPTION;
                Integer integer = 2;
                captureBuilder.options.insert(modeKey, integer);
                photoActivity.imageCapture = captureBuilder.build();
                final app.camera.CameraChooser backCamera = app.camera.CameraChooser.DEFAULT_BACK_CAMERA;
                try {
                    cameraProvider.unbindAll();
                    final ImageCapture imageCapture = photoActivity.imageCapture;
                    // imageCapture is read back from the activity field. If it is still null,
                    // throwUninitialized is called.
                    if (imageCapture == null) {
                        app.checks.NullChecks.throwUninitialized("imageCapture");
                        throw null;
                    }
                    // The back camera is bound with both the preview and the capture use cases,
                    // tied to the activity's lifecycle. Binding errors are logged, not rethrown.
                    cameraProvider.bindToLifecycle(photoActivity, backCamera, preview, imageCapture);
                } catch (Exception bindError) {
                    Log.e("StillImageActivity", "Use case binding failed", bindError);
                }
                return;
            case 22:
                final GuardedExecutor guardedExecutor = (GuardedExecutor) snapshot1;
                // The task runs only while the executor is not closed. Otherwise it is dropped
                // without notice.
                if (!guardedExecutor.closed.get()) {
                    ((Runnable) snapshot2).run();
                }
                break;
            case 21:
                final app.serial.SerialRunner cmd2 = (app.serial.SerialRunner) snapshot1;
                final Runnable originatorTag = (Runnable) snapshot2;
                try {
                    originatorTag.run();
                }
                finally {
                    cmd2.scheduleNext();
                }
                break;
            case 20:
                final Typeface serialTypeface = (Typeface) snapshot2;
                ((app.fonts.FontCallback) snapshot1).onFontRetrieved(serialTypeface);
                break;
            case 19:
                final androidx.activity.ObserverHost viewModelSnapshot = (androidx.activity.ObserverHost) snapshot1;
                final HostListener listenerInstance = (HostListener) snapshot2;
                // Registers a new observer built from the listener and the snapshot.
                final androidx.activity.HostObserver observer = new androidx.activity.HostObserver(listenerInstance, viewModelSnapshot);
                viewModelSnapshot.observers.add(observer);
                return;
            case 18:
                final JobParameters jobParameters = (JobParameters) snapshot2;
                ((JobInfoSchedulerService) snapshot1).jobFinished(jobParameters, false);
                return;
            case 17:
                final Handler mainH;
                // On API 28 and above the handler comes from AsyncHandlers. Older versions use a
                // plain main-looper Handler.
                if (Build.VERSION.SDK_INT >= 28) {
                    mainH = app.profile.AsyncHandlers.create(Looper.getMainLooper());
                } else {
                    final Looper nbClients = Looper.getMainLooper();
                    mainH = new Handler(nbClients);
                }
                // Math.max(1000, 1) is 1000, so the jitter is 0 to 999 ms. With the 5000 ms base,
                // the write runs 5000 to 5999 ms after posting.
                final int delta = new Random().nextInt(Math.max(1000, 1));
                final Context context = (Context) snapshot2;
                mainH.postDelayed(new app.profile.ProfileWriteTask(context, 0), delta + 5000);
                return;
            case 16:
                final app.preview.SurfaceViewOutput captureReceiver2 = (app.preview.SurfaceViewOutput) snapshot1;
                final SurfaceRequest surfaceRequest1 = captureReceiver2.currentRequest;
                // The current request is cleared only when it is the same object that finished. A
                // newer request set in the meantime is kept.
                if (surfaceRequest1 != null && surfaceRequest1 == (SurfaceRequest) snapshot2) {
                    captureReceiver2.currentRequest = null;
                    captureReceiver2.previewSize = null;
                }
                final app.processing.CallbackAction transformObserver = captureReceiver2.pendingAction;
                // The pending action is invoked at most once and then dropped.
                if (transformObserver != null) {
                    transformObserver.invoke();
                    captureReceiver2.pendingAction = null;
                }
                return;
            case 15:
                ((PreviewView) ((app.holders.BoundTask) snapshot1).subject).mSurfaceProvider.onSurfaceRequested((SurfaceRequest) snapshot2);
                return;
            case 14:
                final app.processing.SurfaceOutputItem captureResultReceiver3 = (app.processing.SurfaceOutputItem) snapshot1;
                final app.consumers.EventConsumer eventConsumer =
                        (app.consumers.EventConsumer) ((AtomicReference) snapshot2).get();
                eventConsumer.accept(new app.camera.SurfaceOutputEvent(captureResultReceiver3));
                return;
            case 13:
                final app.processing.GlSurfaceProcessor session13 = (app.processing.GlSurfaceProcessor) snapshot1;
                // The input count is raised before the surface is created and handed out.
                session13.inputSurfaceCount++;
                final app.processing.GlRenderer sharedCameraState13 = session13.renderer;
                sharedCameraState13.checkInitialized(true);
                sharedCameraState13.checkGlThread();
                final int textureId = sharedCameraState13.textureId;
                final SurfaceTexture cameraSurfaceRef = new SurfaceTexture(textureId);
                final SurfaceRequest sr = (SurfaceRequest) snapshot2;
                // The buffer size is set to the requested resolution so that frames arrive at that
                // size.
                cameraSurfaceRef.setDefaultBufferSize(sr.resolution.getWidth(), sr.resolution.getHeight());
                final Surface surface_2 = new Surface(cameraSurfaceRef);
                final app.processing.SurfaceReleaseHandler callback4 =
                        new app.processing.SurfaceReleaseHandler(session13, cameraSurfaceRef, surface_2);
                sr.provideSurface(surface_2, session13.glExecutor, callback4);
                // Frame-available callbacks are delivered on glHandler, so frame handling stays on
                // the GL thread.
                cameraSurfaceRef.setOnFrameAvailableListener(session13, session13.glHandler);
                return;
            case 12:
                ((app.processing.GlSurfaceProcessor) snapshot1).pendingSnapshots.add((app.processing.SnapshotRequest) snapshot2);
                break;
            case 11:
                attachSurface();
                return;
            case 10:
                final app.sender.TransportFlusher appRoot = (app.sender.TransportFlusher) snapshot1;
                final CountDownLatch doneSignal = (CountDownLatch) snapshot2;
                try {
                    final app.runtime.DefaultTransport nT = appRoot.transport;
                    final app.priority.SendPriority rivalPriority2 = app.priority.SendPriority.HIGHEST;
                    if (nT instanceof app.runtime.DefaultTransport) {
                        final app.runtime.TransportContextData parcel = nT.context.withPriority(rivalPriority2);
                        app.runtime.RuntimeHolder.getInstance().uploader.upload(parcel, 1);
                    } else {
                        final String senderTag = LogTags.tagFor("ForcedSender");
                        if (Log.isLoggable(senderTag, 5)) {
                            Log.w(senderTag, "Expected instance of `TransportImpl`, got `" + nT + "`.");
                        }
                    }
                } catch (Exception flushError) {
                    // Failures are ignored so the latch is always released.
                }
                doneSignal.countDown();
                return;
            case 9:
                final StateObserver useCases9_2 = (StateObserver) snapshot1;
                // State changes are ignored once the observer is no longer active.
                if (useCases9_2.active.get()) {
                    final StateHolder streamStateEnum = (StateHolder) snapshot2;
                    final app.preview.StreamStateObserver streamStateTask2 = useCases9_2.observer;
                    final app.translate.CameraState stateL = (app.translate.CameraState) streamStateEnum.value;
                    final app.preview.StreamState idleState = app.preview.StreamState.IDLE;
                    // Closing, closed, releasing and released all reset the stream to IDLE and
                    // stop any running flow. Opening, open and pending-open may start a flow. Any
                    // other state changes nothing.
                    if (stateL != app.translate.CameraState.CLOSING && stateL != app.translate.CameraState.CLOSED
                            && stateL != app.translate.CameraState.RELEASING && stateL != app.translate.CameraState.RELEASED) {
                        if ((stateL == app.translate.CameraState.OPENING || stateL == app.translate.CameraState.OPEN
                                || stateL == app.translate.CameraState.PENDING_OPEN) && !streamStateTask2.flowStarted) {
                            streamStateTask2.updateStreamState(idleState);
                            final ArrayList checkExt = new ArrayList<>();
                            final app.translate.CameraDetails viewUtil = (app.translate.CameraDetails) streamStateTask2.cameraInfo;
                            final app.futures.ChainedFuture eFutureNull = app.futures.ChainedFuture.from(
                                    FutureAdapter.getFuture(new app.processing.CallbackAction(streamStateTask2, viewUtil, checkExt, 1)));
                            final app.preview.FlowStep retryStage = new app.preview.FlowStep(streamStateTask2);
                            final app.executor.DirectExecutor opExecQ = CameraExecutors.directExecutor();
                            final app.futures.TransformedFuture futureNull =
                                    app.futures.FutureUtils.transformAsync(eFutureNull, retryStage, opExecQ);
                            final app.preview.FlowStep retryStage2 = new app.preview.FlowStep(streamStateTask2);
                            final app.executor.DirectExecutor opExecQ2 = CameraExecutors.directExecutor();
                            final app.futures.ChainedFuture flowFuture = app.futures.FutureUtils.transformAsync(
                                    futureNull, new app.holders.BoundTask(8, retryStage2), opExecQ2);
                            streamStateTask2.flowFuture = flowFuture;
                            final app.events.EventTask aData2 = new app.events.EventTask(streamStateTask2, checkExt, viewUtil, 13);
                            final app.executor.DirectExecutor opExecQ3 = CameraExecutors.directExecutor();
                            // The chain set up above finishes with aData2 once flowFuture
                            // completes, and runs on the direct executor.
                            flowFuture.addListener(new app.futures.CallbackRunner(flowFuture, 0, aData2), opExecQ3);
                            streamStateTask2.flowStarted = true;
                        }
                    } else {
                        streamStateTask2.updateStreamState(idleState);
                        if (streamStateTask2.flowStarted) {
                            streamStateTask2.flowStarted = false;
                            final Future taskObject2 = (app.futures.ChainedFuture) streamStateTask2.flowFuture;
                            if (taskObject2 != null) {
                                // Cancels without interrupting, then clears the future so a later
                                // open can start a new flow.
                                taskObject2.cancel(false);
                                streamStateTask2.flowFuture = null;
                            }
                        }
                    }
                }
                return;
            case 8:
                ((androidx.lifecycle.MutableLiveData) ((app.observable.LiveDataSource) snapshot1).liveData).removeObserver((StateObserver) snapshot2);
                return;
            case 7:
                final ManagedSurface closeMachine2_ListenIface6 = (ManagedSurface) snapshot1;
                final String stackTrace = (String) snapshot2;
                try {
                    // Blocks until the surface's termination future completes. USED_COUNT is
                    // decremented only on normal completion.
                    closeMachine2_ListenIface6.terminationFuture.get();
                    closeMachine2_ListenIface6.logCounts("Surface terminated",
                            ManagedSurface.USED_COUNT.decrementAndGet(), ManagedSurface.TOTAL_COUNT.get());
                    return;
                } catch (Exception e3) {
                    AppLog.error("DeferrableSurface", "Unexpected surface termination for " + closeMachine2_ListenIface6
                            + "\nStack Trace:\n" + stackTrace);
                    // closed and useCount are read under the surface lock so the message shows one
                    // consistent state. Both branches leave this case, so it never falls into case
                    // 6.
                    synchronized (closeMachine2_ListenIface6.lock) {
                        String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                closeMachine2_ListenIface6, Boolean.valueOf(closeMachine2_ListenIface6.closed),
                                Integer.valueOf(closeMachine2_ListenIface6.useCount));
                        throw new IllegalArgumentException(message, e3);
                    }
                }
            case 6:
                final app.saving.ImageSavedListener callback6_2 = ((PictureRequest) snapshot1).savedCallback;
                // Both the callback and the result must be non-null.
                Objects.requireNonNull(callback6_2);
                Objects.requireNonNull((app.results.SavedImageResult) snapshot2);
                // The URI points at the callback's output file. The activity then reloads the
                // image from it.
                final Uri savedImageUri = Uri.fromFile((File) callback6_2.outputFile);
                final PhotoImageActivity root = (PhotoImageActivity) callback6_2.activity;
                root.imageUri = savedImageUri;
                Log.d("StillImageActivity", "Photo capture succeeded: " + root.imageUri);
                root.loadImageFromUri();
                return;
            case 5:
                // Throws when no saved-image callback is set. Otherwise the failure is only
                // logged.
                if (((PictureRequest) snapshot1).savedCallback == null) {
                    throw new IllegalStateException("One and only one callback is allowed.");
                }
                Throwable error = (CaptureException) snapshot2;
                Log.e("StillImageActivity", "Photo capture failed: " + error.getMessage(), error);
                return;
            case 4:
                ((CaptureManager) snapshot1).incompleteRequests.remove((CaptureRequestCallback) snapshot2);
                return;
            case 3:
                final CaptureRequestCallback requestObj3 = ((ProcessingRequest) snapshot1).callback;
                Threads.checkMainThread();
                // Aborted requests are dropped silently. Otherwise the capture future must already
                // be done, and the request is marked complete before the callback is queued.
                if (!requestObj3.aborted) {
                    Checks.checkState("onImageCaptured() must be called before onFinalResult()",
                            requestObj3.captureFuture.delegate.isDone());
                    requestObj3.markComplete();
                    Threads.checkMainThread();
                    final PictureRequest capCallback = requestObj3.request;
                    final CaptureException xException = (CaptureException) snapshot2;
                    final CaptureTask tt5 = new CaptureTask(capCallback, 5, xException);
                    // The failure is forwarded to the caller's executor as opcode 5.
                    capCallback.callbackExecutor.execute(tt5);
                }
                return;
            case 2:
                final CaptureRequestCallback requestObj2 = ((ProcessingRequest) snapshot1).callback;
                Threads.checkMainThread();
                if (!requestObj2.aborted) {
                    Checks.checkState("onImageCaptured() must be called before onFinalResult()",
                            requestObj2.captureFuture.delegate.isDone());
                    requestObj2.markComplete();
                    final PictureRequest capCallback2 = requestObj2.request;
                    final app.results.SavedImageResult xException2 = (app.results.SavedImageResult) snapshot2;
                    final CaptureTask tt6 = new CaptureTask(capCallback2, 6, xException2);
                    // The saved-image result is forwarded to the caller's executor as opcode 6.
                    capCallback2.callbackExecutor.execute(tt6);
                }
                return;
            case 1:
                final CaptureRequestCallback requestObj1 = ((ProcessingRequest) snapshot1).callback;
                Threads.checkMainThread();
                if (!requestObj1.aborted) {
                    Checks.checkState("onImageCaptured() must be called before onFinalResult()",
                            requestObj1.captureFuture.delegate.isDone());
                    requestObj1.markComplete();
                    final PictureRequest capCallback3 = requestObj1.request;
                    final CapturedImage xException3 = (CapturedImage) snapshot2;
                    // The in-memory image is handed on through ImageCapturedTask on the caller's
                    // executor.
                    final ImageCapturedTask tt7 = new ImageCapturedTask(capCallback3, xException3);
                    capCallback3.callbackExecutor.execute(tt7);
                }
                return;
            case 0:
                final ProcessingNode detectorContH = (ProcessingNode) snapshot1;
                final VisionImageProcessor imageProxy28 = (VisionImageProcessor) snapshot2;
                final ProcessingRequest task28 = imageProxy28.request;
                try {
                    // A request with no output file options is processed in memory and answered
                    // with opcode 1. Otherwise the image is written to disk and answered with
                    // opcode 2.
                    if (task28.outputFileOptions == null) {
                        final CapturedImage imageInfo = detectorContH.processInMemory(imageProxy28);
                        // Every result is posted to the main thread, because opcodes 1 to 3 check
                        // that they run there.
                        app.executor.HandlerExecutor simpleResRet = CameraExecutors.mainThreadExecutor();
                        CaptureTask resolveVal = new CaptureTask(task28, 1, imageInfo);
                        simpleResRet.execute(resolveVal);
                        return;
                    }
                    final app.results.SavedImageResult extractedData = detectorContH.processOnDisk(imageProxy28);
                    app.executor.HandlerExecutor valRet = CameraExecutors.mainThreadExecutor();
                    CaptureTask funcCallbackTaskResolveVal = new CaptureTask(task28, 2, extractedData);
                    valRet.execute(funcCallbackTaskResolveVal);
                    return;
                } catch (CaptureException xxx4) {
                    app.executor.HandlerExecutor errorCatcherRet = CameraExecutors.mainThreadExecutor();
                    CaptureTask errorCatcherResolveVal = new CaptureTask(task28, 3, xxx4);
                    errorCatcherRet.execute(errorCatcherResolveVal);
                    return;
                } catch (OutOfMemoryError oom) {
                    CaptureException capture = new CaptureException("Processing failed due to low memory.", oom);
                    app.executor.HandlerExecutor errorRet = CameraExecutors.mainThreadExecutor();
                    CaptureTask errorResolveVal = new CaptureTask(task28, 3, capture);
                    errorRet.execute(errorResolveVal);
                } catch (RuntimeException re) {
                    CaptureException capture = new CaptureException("Processing failed.", re);
                    app.executor.HandlerExecutor errorRet = CameraExecutors.mainThreadExecutor();
                    CaptureTask errorResolveVal = new CaptureTask(task28, 3, capture);
                    errorRet.execute(errorResolveVal);
                }
                return;
        }
    }

}
