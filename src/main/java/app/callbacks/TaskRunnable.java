/*
 * Runs one of many small jobs, chosen by an integer id fixed at construction, on a payload object
 * that the chosen branch casts to the type it expects. The jobs include widget state updates,
 * closing resources, publishing to a sink under a semaphore, handing task results to listeners,
 * recreating an activity (with a reflective relaunch path on older releases), loading emoji font
 * metadata, and setting up screen capture with a text-recognition overlay. Ids 28 and 27 share a
 * ScreenCaptureManager: id 28 creates its ImageReader and virtual display, and id 27 reads the
 * latest frame from that reader, so 28 must run first. A payload that does not match its id fails
 * with ClassCastException. Any id not listed in the switch takes the default branch.
 */
package app.callbacks;

import app.events.BufferUtils;
import app.events.ViewCallbackHandler;
import app.events.ViewFinder;
import app.events.Threads;
import app.events.EmojiLoadCallback;
import app.events.GlyphTable;

import app.translate.OverlayWindow;

import async.TaskResult;
import async.ResultTask;
import async.GuardedPublisher;
import async.ResultListener;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.ocr.LiveTextRecognizer;
import app.ocr.RecognizerConfig;
import support.delegate.DelegateHolder;

import actions.ActionRunnable;
import binding.OverlaySubGlobalBinding;
import camera.CaptureSession;
import camera.PendingAction;
import camera.RequestProcessor;
import camera.RequestTracker;
import camera.SessionMap;
import camera.SharedResource;
import capture.ScreenCaptureManager;
import concurrent.DispatchRunnable;
import concurrent.PendingResult;
import device.DeviceController;
import device.StateCheck;
import dispatch.Dispatcher;
import drag.DragHelper;
import emoji.FontProviderHelper;
import app.fonts.FontResult;
import inputfield.DropdownIconState;
import inputfield.IconState;
import overlay.MediaProjectionState;
import recreate.ActivityRestarter;
import recreate.RestartCallbacks;
import render.SnapshotCompleter;
import scheduling.RequestScheduler;
import sheet.StateSettlingTracker;
import sink.Sink;
import streams.StreamUtils;
import tasks.TaskCallback;
import tracing.TraceHelper;
import typeface.TypefaceLoader;
import ui.StateToggle;

import com.garleria.alltrans.allservice.SusService;
import com.garleria.alltrans.curview.GraphicOverlay;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Semaphore;
import com.garleria.alltrans.R;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the switch branch that run executes; ids 0 through 28 have their own branch and
     * every other value goes to default.
     */
    public final int taskId;
    /**
     * The object the selected branch casts and acts on; its runtime type must match what that
     * branch expects.
     */
    public final Object payload;

    /**
     * No check ties the id to the payload type, so the caller must pair them the way run's switch
     * expects.
     */
    public TaskRunnable(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    /**
     * Stores the owner as the payload with id 0, so run takes the first branch.
     */
    public TaskRunnable(TaskOwner owner, TaskCallback callback) {
        this.taskId = 0;
        this.payload = owner;
    }

    /**
     * Each branch returns when its work is done, so there is no fall-through between cases.
     */
    @Override
    public final void run() {
        VirtualDisplay virtualDisplay;
        int resultCode;
        OverlayWindow overlayWindow;
        String resourceName;
        switch (this.taskId) {
            case 0: {
                TaskOwner owner = (TaskOwner) this.payload;
                owner.getClass();
                throw null;
            }
            case 1: {
                StateCheck stateCheck = (StateCheck) this.payload;
                // onStateCheck(false) runs only while the controller's state is 2; any other state
                // leaves the controller untouched.
                if (stateCheck.controller.state == 2) {
                    stateCheck.controller.onStateCheck(false);
                }
                return;
            }
            case 2: {
                final DelegateHolder delegateHolder = (DelegateHolder) this.payload;
                // The holder's target is cast to DeviceController; onPendingState is called only
                // when its state is 4, otherwise nothing happens.
                DeviceController controller = (DeviceController) delegateHolder.target;
                if (controller.state == 4) {
                    controller.onPendingState();
                }
                return;
            }
            case 3: {
                PendingResult pendingResult = (PendingResult) this.payload;
                pendingResult.cancel(true);
                return;
            }
            case 4: {
                SnapshotCompleter snapshotFuture = (SnapshotCompleter) this.payload;
                // Completes the snapshot future with an exception instead of a value, so anyone
                // waiting on it sees this fixed failure message.
                Exception exception = new Exception("Failed to snapshot: OpenGLRenderer not ready.");
                snapshotFuture.setException(exception);
                return;
            }
            case 5: {
                SharedResource source = (SharedResource) this.payload;
                source.close();
                return;
            }
            case 6: {
                RequestTracker requestTracker = (RequestTracker) this.payload;
                // The flag is set before notifyChanged so that anything reacting to the change
                // already reads finished as true.
                requestTracker.finished = true;
                requestTracker.notifyChanged();
                return;
            }
            case 7: {
                RequestProcessor processor = (RequestProcessor) this.payload;
                processor.process();
                return;
            }
            case 8: {
                ViewCallbackHandler callbackHandler = (ViewCallbackHandler) this.payload;
                // A null session map means there are no sessions to release and the branch does
                // nothing.
                AbstractMap sessionMap = (SessionMap) callbackHandler.sessionMap;
                if (sessionMap != null) {
                    for (CaptureSession session : (Collection<CaptureSession>) sessionMap.values()) {
                        session.getClass();
                        // The main-thread check runs before each release, so calling this branch
                        // off the main thread fails before any session in the map is released.
                        Threads.checkMainThread();
                        session.release();
                        // The released flag is set only after release() returns; if release
                        // throws, the flag stays false and the remaining sessions are skipped.
                        session.released = true;
                    }
                }
                return;
            }
            case 9: {
                PendingAction action = (PendingAction) this.payload;
                action.execute();
                return;
            }
            case 10: {
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.payload;
                carouselLayoutManager.refreshKeylineState();
                return;
            }
            case 11: {
                StateToggle toggle = (StateToggle) this.payload;
                toggle.update(false);
                return;
            }
            case 12: {
                InputStream inputStream = (InputStream) this.payload;
                StreamUtils.closeQuietly(inputStream);
                return;
            }
            case 13: {
                GuardedPublisher publisher = (GuardedPublisher) this.payload;
                // The semaphore and sink are read once from the publisher, so later changes to
                // those fields do not affect this run.
                Semaphore semaphore = publisher.semaphore;
                Sink sink = publisher.sink;
                // With no sink, the source is not advanced at all, so no item is consumed and
                // lost.
                if (sink != null) {
                    try {
                        // acquire blocks until a permit is free, so publishers sharing this
                        // semaphore publish no more at a time than it has permits.
                        semaphore.acquire();
                        try {
                            sink.publish(publisher.source.next());
                        } finally {
                            // Released in finally so a throw from source.next() or sink.publish()
                            // still returns the permit.
                            semaphore.release();
                        }
                    } catch (InterruptedException interrupted) {
                        // No permit was taken, so none is returned; the interrupt is kept.
                        Thread.currentThread().interrupt();
                    }
                }
                return;
            }
            case 14: {
                ResultTask task = (ResultTask) this.payload;
                // A null result means the task has not finished, and nothing is delivered.
                TaskResult result = task.result;
                if (result != null) {
                    Object value = result.value;
                    // A non-null value counts as success and goes to every listener; a null value
                    // counts as failure, and result.error is passed on instead.
                    if (value != null) {
                        synchronized (task) {
                            // Iterates over a copy of the listener list, so a listener that adds
                            // or removes listeners during onResult does not disturb the loop; the
                            // task's lock is held throughout.
                            Iterator it = new ArrayList(task.listeners).iterator();
                            while (it.hasNext()) {
                                ((ResultListener) it.next()).onResult(value);
                            }
                        }
                    } else {
                        task.notifyFailure(result.error);
                    }
                }
                return;
            }
            case 15: {
                Activity activity = (Activity) this.payload;
                // A finishing activity is left alone, because recreating it would bring back a
                // screen that is closing.
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 28 on, a plain recreate() is used with no reflective handling.
                    if (sdkInt >= 28) {
                        Class targetClass = ActivityRestarter.targetClass;
                        activity.recreate();
                    } else {
                        Class targetClass = ActivityRestarter.targetClass;
                        // Only on API 26 and 27 must the reflective relaunch method be present; on
                        // other releases below 28, recreate() is called inside the guarded block
                        // instead.
                        boolean needsRelaunch = sdkInt == 26 || sdkInt == 27;
                        Method relaunchMethod = ActivityRestarter.relaunchMethod;
                        fallback: {
                            // The reflective route is taken only when the relaunch method is
                            // available where it is needed and at least one of the two hooks is
                            // set; otherwise control goes straight to the plain recreate after the
                            // labelled block.
                            if ((!needsRelaunch || relaunchMethod != null)
                                    && (ActivityRestarter.primaryHook != null || ActivityRestarter.secondaryHook != null)) {
                                try {
                                    // The token and receiver are read from the activity by
                                    // reflection; a null from either leaves the labelled block and
                                    // falls back to a plain recreate.
                                    Object handle = ActivityRestarter.tokenField.get(activity);
                                    if (handle == null) {
                                        break fallback;
                                    }
                                    Object receiver = ActivityRestarter.receiverField.get(activity);
                                    if (receiver == null) {
                                        break fallback;
                                    }
                                    Application application = activity.getApplication();
                                    RestartCallbacks restartCallbacks = new RestartCallbacks(activity);
                                    // The lifecycle callbacks are registered before the recreate
                                    // or relaunch call so that they observe the lifecycle events
                                    // that call triggers.
                                    application.registerActivityLifecycleCallbacks(restartCallbacks);
                                    Handler handler = ActivityRestarter.mainHandler;
                                    // Posted rather than run directly, so the action on the handle
                                    // runs on the main handler after the current message, that is,
                                    // after the recreate or relaunch call below has returned.
                                    handler.post(new ActionRunnable(restartCallbacks, 13, handle));
                                    try {
                                        if (!needsRelaunch) {
                                            activity.recreate();
                                        } else {
                                            // The nine arguments are positional: the token first,
                                            // then nulls, a zero and false flags; their order and
                                            // types must match the relaunch method's parameter
                                            // list or invoke throws.
                                            Object[] args = new Object[9];
                                            args[0] = handle;
                                            args[1] = null;
                                            args[2] = null;
                                            args[3] = 0;
                                            args[4] = Boolean.FALSE;
                                            args[5] = null;
                                            args[6] = null;
                                            args[7] = Boolean.FALSE;
                                            args[8] = Boolean.FALSE;
                                            relaunchMethod.invoke(receiver, args);
                                        }
                                    } finally {
                                        // Posted in finally, so this follow-up with the
                                        // application and callbacks is queued whether the recreate
                                        // or relaunch call succeeded or threw.
                                        handler.post(new DispatchRunnable(application, 19, restartCallbacks));
                                    }
                                    // Returning here skips the plain recreate, so a successful
                                    // reflective path recreates the activity only once.
                                    return;
                                } catch (Throwable e) {
                                    // any failure falls back to a plain recreate below
                                }
                            }
                        }
                        // Reached when the reflective route is unavailable, a reflected field was
                        // null, or any step above threw; the activity is then recreated the
                        // ordinary way.
                        activity.recreate();
                    }
                }
                return;
            }
            case 16: {
                RequestScheduler scheduler = (RequestScheduler) this.payload;
                scheduler.getClass();
                // Wraps the scheduler in a Request with code 11 and hands it to the scheduler's
                // own dispatcher.
                Request request = new Request(11, scheduler);
                Dispatcher dispatcher = (Dispatcher) scheduler.dispatcher;
                dispatcher.dispatch(request);
                return;
            }
            case 17: {
                androidx.activity.ReportFullyDrawnExecutorImpl holder = (androidx.activity.ReportFullyDrawnExecutorImpl) this.payload;
                Runnable runnable = holder.mRunnable;
                if (runnable != null) {
                    // The stored runnable runs at most once: the field is cleared after it runs,
                    // so a second call finds null. If the runnable throws, the field stays set.
                    runnable.run();
                    holder.mRunnable = null;
                }
                return;
            }
            case 18: {
                androidx.activity.PostedComponent component = (androidx.activity.PostedComponent) this.payload;
                androidx.activity.PostedComponent.runPosted(component);
                return;
            }
            case 19: {
                androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader loader = (androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader) this.payload;
                synchronized (loader.mLock) {
                    // With no callback registered the load is skipped. The check is made under mLock,
                    // the same lock as the later callback reads.
                    if (loader.mCallback == null) {
                        return;
                    }
                }
                try {
                    // Font lookup happens outside the lock, so the lock is not held during this
                    // potentially slow call.
                    FontResult fontInfo = loader.retrieveFontInfo();
                    resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.mLock) {
                        }
                    }
                    // Any non-zero code, including 2, becomes an error; for example code 1 gives
                    // "fetchFonts result is not OK. (1)" and is then handed to onFailed by the
                    // catch below.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }

                    try {
                        int traceState = TraceHelper.state;
                        // The two trace sections are nested, and each endSection sits in a finally
                        // block, so begin and end calls stay balanced even when building the
                        // typeface or reading the metadata throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontProviderHelper fontProviderHelper = loader.mFontProviderHelper;
                        Context context = loader.mContext;
                        fontProviderHelper.getClass();
                        // Builds the typeface from a one-element font array using style index 0.
                        Typeface typeface = TypefaceLoader.impl.createTypeface(context, new FontResult[] {fontInfo}, 0);
                        MappedByteBuffer buf = BufferUtils.mapBuffer(loader.mContext, fontInfo.source);
                        // Both the mapped font buffer and the typeface are needed; if either is
                        // null, the load fails with "Unable to open file.".
                        if (buf == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            // The metadata object is built from the typeface together with the
                            // glyph table parsed from the same mapped buffer.
                            overlayWindow = new OverlayWindow(typeface, GlyphTable.read(buf));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }

                    // The callback is read again under mLock and null-checked, so delivery goes to
                    // whatever callback is registered at this moment, or nowhere if it is now
                    // null.
                    synchronized (loader.mLock) {
                        EmojiLoadCallback emojiLoadCallback = loader.mCallback;
                        if (emojiLoadCallback != null) {
                            emojiLoadCallback.onLoaded(overlayWindow);
                        }
                    }
                    // cleanUp() is called on both the success path and the failure path.
                    loader.cleanUp();
                } catch (Throwable error) {
                    // Any Throwable from the steps above, including the result-code error, is
                    // reported through onFailed under the same lock and null check.
                    synchronized (loader.mLock) {
                        EmojiLoadCallback emojiLoadCallback = loader.mCallback;
                        if (emojiLoadCallback != null) {
                            emojiLoadCallback.onFailed(error);
                        }
                    }

                    loader.cleanUp();
                }
                return;
            }
            case 20: {
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) this.payload;
                // Example: with resumedCounter 0 and startedCounter 1, only ON_PAUSE is sent; with
                // both at 0, ON_PAUSE then ON_STOP; with resumedCounter 1, ON_STOP can still
                // follow only if pauseSent was already true and startedCounter is 0.
                int numResumed = processLifecycleOwner.resumedCounter;
                androidx.lifecycle.Lifecycle registry = processLifecycleOwner.registry;
                // ON_PAUSE is sent only when resumedCounter is 0. ON_STOP also requires pauseSent,
                // which that step sets, so a stop is never sent without a pause first.
                if (numResumed == 0) {
                    processLifecycleOwner.pauseSent = true;
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                boolean noneStarted = processLifecycleOwner.startedCounter == 0;
                if (noneStarted && processLifecycleOwner.pauseSent) {
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    processLifecycleOwner.stopSent = true;
                }
                return;
            }
            case 21: {
                com.google.android.material.timepicker.RadialViewGroup radialViewGroup = (com.google.android.material.timepicker.RadialViewGroup) this.payload;
                radialViewGroup.updateLayoutParams();
                return;
            }
            case 22: {
                StateSettlingTracker settlingTracker = (StateSettlingTracker) this.payload;
                // The posted flag is cleared first, so a continue-settling call made below can
                // post this job again.
                settlingTracker.isContinueSettlingRunnablePosted = false;
                SideSheetBehavior behavior = (SideSheetBehavior) settlingTracker.behavior;
                DragHelper dragHelper = behavior.viewDragHelper;
                // While the drag helper is still settling, settling continues toward the same
                // target. Otherwise setStateInternal is applied only when state is 2.
                if (dragHelper != null && dragHelper.isSettling()) {
                    settlingTracker.continueSettlingToState(settlingTracker.targetState);
                } else {
                    if (behavior.state == 2) {
                        behavior.setStateInternal(settlingTracker.targetState);
                    }
                }
                return;
            }
            case 23: {
                IconState iconState = (IconState) this.payload;
                iconState.updateState(true);
                return;
            }
            case 24: {
                DropdownIconState dropdownState = (DropdownIconState) this.payload;
                boolean popupShowing = dropdownState.dropdown.isPopupShowing();
                // The state is updated from the live popup status, and that status is then stored
                // for later comparisons.
                dropdownState.updateState(popupShowing);
                dropdownState.popupShowing = popupShowing;
                return;
            }
            case 25: {
                TextInputLayout textInputLayout = (TextInputLayout) this.payload;
                // Asks the edit text to lay itself out again on the next pass.
                textInputLayout.editText.requestLayout();
                return;
            }
            case 26: {
                View view = (View) this.payload;
                // The InputMethodManager comes from the view's own context and is asked to show
                // the keyboard for that view with no flags.
                Object service = view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                InputMethodManager inputMethodManager = (InputMethodManager) service;
                inputMethodManager.showSoftInput(view, 0);
                return;
            }
            case 27: {
                SusService service = (SusService) this.payload;
                // The overlay state and the capture manager both come from the service, and
                // imageReader must already have been set by id 28 before this runs.
                MediaProjectionState mediaProjectionState = service.fullScreenOverlay;
                ScreenCaptureManager screenCaptureManager = service.screenCaptureManager;
                ImageReader imageReader = screenCaptureManager.imageReader;
                RecognizerConfig config = new RecognizerConfig();
                Context context = (Context) mediaProjectionState.context;
                // A new recognizer is created and stored on the state before any frame is read;
                // the null check further down uses this field.
                mediaProjectionState.imageProcessor = new LiveTextRecognizer(context, config, true, true, null);

                LayoutInflater inflater = LayoutInflater.from(context);
                // Inflated without a parent; the root becomes the overlay window's content when it
                // is added to the window manager.
                View inflatedLayout = inflater.inflate(R.layout.overlay_sub_global, null, false);
                // Each required child view is looked up by id; a missing one throws
                // NullPointerException naming the resource, so the overlay is never shown
                // half-built.
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflatedLayout, R.id.subGlobalClose);
                if (imageView == null) {
                    Resources resources = inflatedLayout.getResources();
                    resourceName = resources.getResourceName(R.id.subGlobalClose);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                GraphicOverlay graphicOverlay = (GraphicOverlay) ViewFinder.findChildViewById(inflatedLayout, R.id.subGlobalGraphicOverlay);
                if (graphicOverlay == null) {
                    Resources resources = inflatedLayout.getResources();
                    resourceName = resources.getResourceName(R.id.subGlobalGraphicOverlay);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                FrameLayout root = (FrameLayout) inflatedLayout;
                OverlaySubGlobalBinding binding = new OverlaySubGlobalBinding(root, imageView, graphicOverlay);
                // The binding and root view are stored on the shared state; the OCR step and
                // addView below read them back from there.
                mediaProjectionState.bindingSubGlobal = binding;
                mediaProjectionState.globalView = root;

                // API 26 and later require TYPE_APPLICATION_OVERLAY for overlays;
                // older releases use TYPE_PHONE.
                int overlayType = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, overlayType,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
                // Top-left gravity anchors the full-screen window at the screen origin, so overlay
                // coordinates match screen coordinates.
                layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
                // Returns null when the reader has no frame ready; the overlay is then still
                // shown, just without recognized text.
                Image image = imageReader.acquireLatestImage();

                if (image != null) {
                    Image.Plane[] planes = image.getPlanes();
                    ByteBuffer buffer = planes[0].getBuffer();
                    int pixelStride = planes[0].getPixelStride();
                    int rowStride = planes[0].getRowStride();
                    int width = image.getWidth();
                    // Rows can be wider than the image: with width 1080, pixelStride 4 and
                    // rowStride 4352, rowPadding is 32 bytes, or 8 pixels, giving a
                    // 1088-pixel-wide bitmap so that copyPixelsFromBuffer consumes each padded row
                    // in full.
                    int rowPadding = rowStride - pixelStride * width;
                    int paddingPixels = rowPadding / pixelStride;
                    int totalWidth = width + paddingPixels;
                    int imageHeight = image.getHeight();
                    Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
                    Bitmap bitmap = Bitmap.createBitmap(totalWidth, imageHeight, bitmapConfig);
                    bitmap.copyPixelsFromBuffer(buffer);

                    int cropWidth = image.getWidth();
                    int cropHeight = image.getHeight();
                    // Cropping back to the image's own size drops the padding columns, so the
                    // 1088-pixel-wide bitmap from the example becomes 1080 pixels.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, cropWidth, cropHeight);
                    // Closed right after copying, so the reader, limited to two images by id 28,
                    // can hand out further frames.
                    image.close();
                    try {
                        // keeps the IOException handler below reachable
                        if (false) {
                            throw (IOException) null;
                        }
                        OverlaySubGlobalBinding clearBinding = (OverlaySubGlobalBinding) mediaProjectionState.bindingSubGlobal;
                        ((GraphicOverlay) clearBinding.graphicOverlay).clear();
                        if (mediaProjectionState.imageProcessor != null) {
                            OverlaySubGlobalBinding recognizeBinding = (OverlaySubGlobalBinding) mediaProjectionState.bindingSubGlobal;
                            GraphicOverlay sizedOverlay = (GraphicOverlay) recognizeBinding.graphicOverlay;
                            // The overlay is given the cropped bitmap's size so that it can map
                            // recognized text positions onto its own view size.
                            sizedOverlay.setImageSize(bitmap.getWidth(), bitmap.getHeight());
                            LiveTextRecognizer imageProcessor = (LiveTextRecognizer) mediaProjectionState.imageProcessor;
                            recognizeBinding = (OverlaySubGlobalBinding) mediaProjectionState.bindingSubGlobal;
                            GraphicOverlay targetOverlay = (GraphicOverlay) recognizeBinding.graphicOverlay;
                            // Recognition draws its results into the same graphic overlay that was
                            // just cleared and sized.
                            imageProcessor.recognizeText(bitmap, targetOverlay);
                        } else {
                            Log.e("SusService",
                                    "Null imageProcessor, please check adb logs for imageProcessor creation error");
                        }
                    } catch (IOException exception) {
                        String message = "Error retrieving saved image";
                        Log.e("SusService", message, exception);
                    }
                }

                FrameLayout overlayRoot = (FrameLayout) mediaProjectionState.globalView;
                WindowManager windowManager = (WindowManager) mediaProjectionState.windowManager;
                // The view is added to the window manager before isShowing is set, so the flag is
                // raised only after addView returns without throwing.
                windowManager.addView(overlayRoot, layoutParams);
                mediaProjectionState.isShowing = true;

                OverlaySubGlobalBinding clickBinding = (OverlaySubGlobalBinding) mediaProjectionState.bindingSubGlobal;
                app.listeners.AppClickListener clickListener =
                        new app.listeners.AppClickListener(5, mediaProjectionState);
                View imageViewObj = (View) clickBinding.closeButton;
                imageViewObj.setOnClickListener(clickListener);
                return;
            }
            case 28: {
                ScreenCaptureManager screenCaptureManager = (ScreenCaptureManager) this.payload;
                try {
                    DisplayMetrics displayMetrics = screenCaptureManager.displayMetrics;
                    // The virtual display uses the screen's density and pixel size, so captured
                    // frames match the screen one to one.
                    int screenDensityDpi = displayMetrics.densityDpi;
                    int width = displayMetrics.widthPixels;
                    int height = displayMetrics.heightPixels;

                    // RGBA_8888 with room for two images. The reader is stored even
                    // when there is no projection, so case 27 can still read from it.
                    ImageReader imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
                    screenCaptureManager.imageReader = imageReader;

                    MediaProjection mediaProjection = screenCaptureManager.mediaProjection;
                    // Without a projection, no display is created and virtualDisplay is stored as
                    // null; the reader then receives no frames.
                    if (mediaProjection != null) {
                        Surface surface = imageReader.getSurface();
                        // VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR: the display mirrors the
                        // screen into the reader's surface.
                        virtualDisplay = mediaProjection.createVirtualDisplay(
                                "ScreenCapture",
                                width,
                                height,
                                screenDensityDpi,
                                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                                surface,
                                null,
                                null
                        );
                    } else {
                        virtualDisplay = null;
                    }
                    screenCaptureManager.virtualDisplay = virtualDisplay;
                } catch (Exception exception) {
                    // Any exception is logged and ends the job; the reader may already be stored
                    // even though the display was not.
                    Log.e("ScreenCaptureManager", "Error starting projection", exception);
                    return;
                }
                return;
            }
            default: {
                // Every id not handled above lands here: the payload is treated as a window, and
                // its translation text shows "translating..." as a placeholder.
                OverlayWindow translatingWindow = (OverlayWindow) this.payload;
                OverlayWindow panelBinding = (OverlayWindow) translatingWindow.binding;
                TextView textView = (TextView) panelBinding.translationText;
                textView.setText("translating...");
                return;
            }
        }
    }
}
