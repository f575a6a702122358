/*
 * Holds a single untyped delegate, and what it means depends on the constructor used and the
 * interface method called. The delegate can be a device quirk lookup, a camera device compat
 * wrapper, a Crashlytics breadcrumb handler, an ML Kit value pair, a capture session, a Callable,
 * an Image.Plane or a history screen. Each method casts the delegate to the type it expects, so
 * calling a method on an instance built for another role throws ClassCastException. On the
 * Crashlytics path, registerBreadcrumbHandler must run before onEvent, because onEvent reads the
 * stored handler to turn analytics events into JSON breadcrumbs queued on the Crashlytics
 * background worker.
 */
package app.text;

import com.google.mlkit.vision.text.internal.ValuePair;
import intrinsics.UnboxedEnumIntrinsics;
import com.google.mlkit.vision.text.internal.LogEventBuilder;
import androidx.core.util.Preconditions;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.media.Image;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garleria.alltrans.viewui.HistoryActivity;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.camera.camera2.internal.CaptureSessionRepository;
import androidx.camera.camera2.internal.SynchronizedCaptureSessionBaseImpl;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.camera2.internal.compat.CameraDeviceCompatApi23Impl;
import androidx.camera.camera2.internal.compat.CameraDeviceCompatApi24Impl;
import androidx.camera.camera2.internal.compat.CameraDeviceCompatApi28Impl;
import androidx.camera.camera2.internal.compat.CameraDeviceCompatBaseImpl.CameraDeviceCompatParamsApi21;
import androidx.camera.camera2.internal.compat.params.DynamicRangesCompatApi33Impl;
import androidx.camera.camera2.internal.compat.params.DynamicRangesCompatBaseImpl;

import androidx.camera.camera2.internal.compat.quirk.CompositeAdapterDeviceQuirk;
import androidx.camera.camera2.internal.compat.quirk.CompositeAdapterKind8DeviceQuirk;
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;

import androidx.camera.core.impl.utils.futures.FutureCallback;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.WriteLogTask;
import com.google.firebase.inject.Provider;

public final class CompositeAdapter implements FutureCallback, Provider, BreadcrumbSource, AnalyticsEventReceiver, Continuation {
    /**
     * Set by a constructor or replaced by registerBreadcrumbHandler; its runtime type decides
     * which methods can be called on this instance.
     */
    public Object delegate;
    public Object parent;

    public CompositeAdapter(int kind) {
        // Kind 8 looks up CompositeAdapterKind8DeviceQuirk; every other kind looks up CompositeAdapterDeviceQuirk.
        if (kind == 8) {
            this.delegate = DeviceQuirks.QUIRKS.get(CompositeAdapterKind8DeviceQuirk.class);
        } else {
            this.delegate = DeviceQuirks.QUIRKS.get(CompositeAdapterDeviceQuirk.class);
        }
    }

    /**
     * For example, on API 30 the characteristics are never read; on API 34 with profiles reported,
     * the result wraps a DynamicRangesCompatApi33Impl built from them through the Object
     * constructor.
     */
    public static CompositeAdapter fromCharacteristics(CameraCharacteristicsCompat cameraCharacteristics) {
        CompositeAdapter compositeAdapter;
        // Profiles are read only on API 33 and higher. Below that, or when they are null, the
        // result is DynamicRangesCompatBaseImpl.COMPAT_INSTANCE, never null.
        if (Build.VERSION.SDK_INT >= 33) {
            DynamicRangeProfiles dynamicRangeProfiles = (DynamicRangeProfiles) cameraCharacteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (dynamicRangeProfiles != null) {
                Preconditions.checkState(Build.VERSION.SDK_INT >= 33, "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.");
                compositeAdapter = new CompositeAdapter(new DynamicRangesCompatApi33Impl(dynamicRangeProfiles));
            } else {
                compositeAdapter = null;
            }
        } else {
            compositeAdapter = null;
        }
        return compositeAdapter == null ? DynamicRangesCompatBaseImpl.COMPAT_INSTANCE : compositeAdapter;
    }

    @Override
    public Object get() {
        // Expects the delegate to be a ValuePair whose first is an Api and whose second is a
        // LogEventBuilder; every call builds a new ApiKey from the two.
        ValuePair pair = (ValuePair) this.delegate;
        return new ApiKey((Api) pair.first, (LogEventBuilder) pair.second);
    }

    @Override
    public void onFailure(Throwable th) {
        // This session is closed first, then the sessions ahead of it in repository order, and
        // only then is it dropped from the creating set.
        SynchronizedCaptureSessionBaseImpl session = (SynchronizedCaptureSessionBaseImpl) this.delegate;
        session.finishClose();
        CaptureSessionRepository repository = session.mCaptureSessionRepository;
        // Calls finishClose() on each session listed before this one, stopping at this session, so later
        // sessions are left untouched.
        for (SynchronizedCaptureSessionBaseImpl other : (ArrayList<SynchronizedCaptureSessionBaseImpl>) repository.getSessionsInOrder()) {
            if (other == session) {
                break;
            }
            other.finishClose();
        }
        // The set is guarded by repository.mLock, so removal takes that lock.
        synchronized (repository.mLock) {
            repository.mCreatingCaptureSessions.remove(session);
        }
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler receiver) {
        // Replaces whatever delegate was held before, so from now on onEvent forwards events to
        // this handler.
        this.delegate = receiver;
        // This logs only when DEBUG is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public Object then(Task<Object> task) throws Exception {
        // The task's own result is ignored; the value and any exception come from the stored
        // Callable.
        return ((Callable) delegate).call();
    }

    @Override
    public void onEvent(String name, Bundle params) {
        // A null delegate means no handler has been registered yet, and the event is dropped
        // without logging.
        BreadcrumbHandler receiver = (BreadcrumbHandler) this.delegate;
        if (receiver != null) {
            try {
                // The breadcrumb is the $A$: prefix followed by the event JSON, for example
                // $A$:{"name":"x","parameters":{}} for event x with an empty bundle.
                String breadcrumb = "$A$:".concat(buildEventJson(name, params));
                CrashlyticsCore crashlytics = receiver.crashlyticsCore;
                crashlytics.getClass();
                // The breadcrumb time is relative to crashlytics.startTime, not absolute.
                long timestamp = System.currentTimeMillis() - crashlytics.startTime;
                CrashlyticsController controller = crashlytics.controller;
                controller.getClass();
                // The write runs later on the background worker, and this method returns without
                // waiting for it.
                controller.backgroundWorker.submit(new WriteLogTask(controller, timestamp, breadcrumb));
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // The result is ignored.
    }

    /**
     * getBuffer, getPixelStride and getRowStride are valid only when the delegate is an Image.Plane.
     */
    public ByteBuffer getBuffer() {
        return ((Image.Plane) this.delegate).getBuffer();
    }

    public int getPixelStride() {
        return ((Image.Plane) this.delegate).getPixelStride();
    }

    public int getRowStride() {
        return ((Image.Plane) this.delegate).getRowStride();
    }

    /**
     * Copies every bundle entry into a nested parameters object, and an empty bundle gives an
     * empty object; JSONObject.put throws JSONException for values it rejects, such as a NaN
     * double.
     */
    public static String buildEventJson(String name, Bundle params) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : params.keySet()) {
            // Bundle.get returns each value untyped, so entries of any type go straight to
            // JSONObject.put.
            parameters.put(key, params.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    /**
     * Updates the history screen's selected ids and positions, then shows or hides the label
     * depending on whether any id is still selected; an operation other than 1 or 2 changes no set
     * but still refreshes the label, and removing the last selected id hides it.
     */
    public void onSelectionChanged(int operation, long id, int position) {
        UnboxedEnumIntrinsics.checkNotNullParameter(operation, "operation");
        HistoryActivity historyActivity = (HistoryActivity) this.delegate;
        // Operation 2 adds the item to the selection, operation 1 removes it.
        if (2 == operation) {
            HashSet selectedIds = historyActivity.selectedIds;
            Intrinsics.checkNotNull(selectedIds);
            selectedIds.add(id);
            HashSet pendingIds = historyActivity.pendingIds;
            Intrinsics.checkNotNull(pendingIds);
            pendingIds.add(position);
        } else if (1 == operation) {
            HashSet selectedIds = historyActivity.selectedIds;
            Intrinsics.checkNotNull(selectedIds);
            selectedIds.remove(id);
            HashSet pendingIds = historyActivity.pendingIds;
            Intrinsics.checkNotNull(pendingIds);
            pendingIds.remove(position);
        }
        HashSet selectedIds = historyActivity.selectedIds;
        Intrinsics.checkNotNull(selectedIds);

        // The label is hidden when the selection is empty and shown otherwise.
        if (selectedIds.isEmpty()) {
            app.callbacks.ActivityBinding binding = historyActivity.binding;
            Intrinsics.checkNotNull(binding);
            ((TextView) binding.fifth).setVisibility(View.GONE);
        } else {
            app.callbacks.ActivityBinding binding = historyActivity.binding;
            Intrinsics.checkNotNull(binding);
            ((TextView) binding.fifth).setVisibility(View.VISIBLE);
        }
    }

    /**
     * On API 28 and higher the device is wrapped without the handler, and a null device throws
     * NullPointerException right away; on API 24–27 and below 24 the handler goes into
     * CameraDeviceCompatParamsApi21 and the device is not checked here.
     */
    public CompositeAdapter(CameraDevice cameraDevice, Handler handler) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.delegate = new CameraDeviceCompatApi28Impl(Objects.requireNonNull(cameraDevice), null);
        } else {
            this.delegate = Build.VERSION.SDK_INT >= 24 ? new CameraDeviceCompatApi24Impl(cameraDevice, new CameraDeviceCompatParamsApi21(handler)) : new CameraDeviceCompatApi23Impl(cameraDevice, new CameraDeviceCompatParamsApi21(handler));
        }
    }

    /**
     * Used by fromCharacteristics and by OnDeviceTextDetector.logEvent, which passes the detector
     * itself as the delegate.
     */
    public CompositeAdapter(Object obj) {
        this.delegate = obj;
    }

    /**
     * Leaves the delegate null; onEvent() ignores events until a receiver is set.
     */
    public CompositeAdapter() {
    }
}
