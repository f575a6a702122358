package app.text;

import A2.C6;
import intrinsics.UnboxedEnumIntrinsics;
import A2.V_2;
import androidx.core.util.Preconditions;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.media.Image;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import com.garleria.alltrans.viewui.HistoryActivity;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

import s.k0_2;

import t.o_2;
import t.r_2;
import t.s_2;
import t.t_2;

import v.C_2;
import v.k_2;
import v.m_2;

import w1.i_2;

import z3.n_2;
import z3.p_2;

/**
 * Serves several unrelated interfaces through one delegate. Each method casts it to the type that
 * use needs, so calling a method meant for another use throws ClassCastException.
 */
public final class CompositeAdapter implements E.c_2, Q1.a_2, x3.b_2, y3.a_2, H2.a_2 {
    public Object delegate;
    public Object parent;

    public CompositeAdapter(int kind) {
        // Kind 8 looks up m_2; every other kind looks up C_2.
        if (kind == 8) {
            this.delegate = (m_2) k_2.a.b(m_2.class);
        } else {
            this.delegate = (C_2) k_2.a.b(C_2.class);
        }
    }

    public static CompositeAdapter fromCharacteristics(o_2 cameraCharacteristics) {
        CompositeAdapter compositeAdapter;
        // Profiles are read only on API 33 and higher. Below that, or when they are null, the
        // result is u.d.a, never null.
        if (Build.VERSION.SDK_INT >= 33) {
            DynamicRangeProfiles dynamicRangeProfiles = (DynamicRangeProfiles) cameraCharacteristics.a(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (dynamicRangeProfiles != null) {
                // This check always passes here, because it sits inside the API 33 branch.
                Preconditions.checkState("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", Build.VERSION.SDK_INT >= 33);
                compositeAdapter = new CompositeAdapter(new u.c_2(dynamicRangeProfiles));
            } else {
                compositeAdapter = null;
            }
        } else {
            compositeAdapter = null;
        }
        return compositeAdapter == null ? u.d.a : compositeAdapter;
    }

    @Override
    public Object D() {
        C6 pair = (C6) this.delegate;
        return new i_2((i2.h_2) pair.b, (V_2) pair.c);
    }

    @Override
    public void X(Throwable th) {
        k0_2 session = (k0_2) this.delegate;
        session.o();
        E3.c_2 repository = session.b;
        // Calls o() on each session listed before this one, stopping at this session, so later
        // sessions are left untouched.
        for (k0_2 other : (ArrayList<k0_2>) repository.q()) {
            if (other == session) {
                break;
            }
            other.o();
        }
        // The set is guarded by repository.b, so removal takes that lock.
        synchronized (repository.b) {
            ((LinkedHashSet) repository.e).remove(session);
        }
    }

    @Override
    public void a(n_2 receiver) {
        this.delegate = receiver;
        // Priority 3 is DEBUG, so this logs only when that level is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public Object b(H2.o_2 task) throws Exception {
        return ((Callable) delegate).call();
    }

    @Override
    public void c(String str, Bundle bundle) {
        n_2 receiver = (n_2) this.delegate;
        // With no receiver registered yet, events are dropped silently.
        if (receiver != null) {
            try {
                String strConcat = "$A$:".concat(buildEventJson(str, bundle));
                p_2 crashlytics = receiver.a;
                crashlytics.getClass();
                // The breadcrumb time is relative to crashlytics.d, not absolute.
                long jCurrentTimeMillis = System.currentTimeMillis() - crashlytics.d;
                z3.m_2 controller = crashlytics.g;
                controller.getClass();
                controller.e.H(new z3.k_2(controller, jCurrentTimeMillis, strConcat));
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public void e(Object obj) {
        // The result is ignored.
    }

    /**
     * f, g and h are valid only when the delegate is an Image.Plane.
     */
    public ByteBuffer f() {
        return ((Image.Plane) this.delegate).getBuffer();
    }

    public int g() {
        return ((Image.Plane) this.delegate).getPixelStride();
    }

    public int h() {
        return ((Image.Plane) this.delegate).getRowStride();
    }

    /**
     * Event "open" with bundle {k: 1} gives {"name":"open","parameters":{"k":1}}.
     */
    public static String buildEventJson(String str, Bundle bundle) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str2 : bundle.keySet()) {
            jSONObject2.put(str2, bundle.get(str2));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    /**
     * Operations other than 1 and 2 change no set but still refresh the label.
     */
    public void j(int operation, long id, int position) {
        UnboxedEnumIntrinsics.checkNotNullParameter(operation, "operation");
        HistoryActivity historyActivity = (HistoryActivity) this.delegate;
        // Operation 2 adds the item to the selection, operation 1 removes it.
        if (2 == operation) {
            HashSet hashSet = historyActivity.selectedIds;
            intrinsics.KotlinIntrinsics.checkNotNull(hashSet);
            hashSet.add(id);
            HashSet hashSet2 = historyActivity.pendingIds;
            intrinsics.KotlinIntrinsics.checkNotNull(hashSet2);
            hashSet2.add(position);
        } else if (1 == operation) {
            HashSet hashSet3 = historyActivity.selectedIds;
            intrinsics.KotlinIntrinsics.checkNotNull(hashSet3);
            hashSet3.remove(id);
            HashSet hashSet4 = historyActivity.pendingIds;
            intrinsics.KotlinIntrinsics.checkNotNull(hashSet4);
            hashSet4.remove(position);
        }
        HashSet hashSet5 = historyActivity.selectedIds;
        intrinsics.KotlinIntrinsics.checkNotNull(hashSet5);

        // The label is hidden (8, GONE) when the selection is empty and shown (0, VISIBLE)
        // otherwise.
        if (hashSet5.isEmpty()) {
            app.callbacks.ActivityBinding binding = historyActivity.binding;
            intrinsics.KotlinIntrinsics.checkNotNull(binding);
            ((TextView) binding.fifth).setVisibility(8);
        } else {
            app.callbacks.ActivityBinding binding2 = historyActivity.binding;
            intrinsics.KotlinIntrinsics.checkNotNull(binding2);
            ((TextView) binding2.fifth).setVisibility(0);
        }
    }

    public CompositeAdapter(CameraDevice cameraDevice, Handler handler) {
        // API 28 and higher wrap the device without the handler and throw on a null device. Older
        // versions wrap the handler too.
        if (Build.VERSION.SDK_INT >= 28) {
            this.delegate = new s_2(Objects.requireNonNull(cameraDevice), null);
        } else {
            this.delegate = Build.VERSION.SDK_INT >= 24 ? new r_2(cameraDevice, new t_2(handler)) : new k2.i_2(cameraDevice, new t_2(handler));
        }
    }

    public CompositeAdapter(Object obj) {
        this.delegate = obj;
    }

    /**
     * Leaves the delegate null; c() ignores events until a receiver is set.
     */
    public CompositeAdapter() {
    }
}
