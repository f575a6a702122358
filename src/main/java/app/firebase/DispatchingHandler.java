/*
 * Groups unrelated callbacks behind one class, so the int role fixed at construction chooses which
 * branch each callback takes. The branches cover inset padding for several activities,
 * capture-result checks, device-type or installer lookup, small Boolean transforms, executor
 * creation and deferred provider handling. lookup, authenticate and process ignore role and
 * forward to the okhttp system resolver, the no-op authenticator and the registrar's own component
 * list. The only instance state is role, which never changes after construction.
 */
package app.firebase;

import app.callbacks.ActivityBinding;

import android.content.Context;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.W_2;

import camera.CapturePipeline;
import camera.CaptureResultChecks;

import capture.StillCapture;
import capture.StillCaptureConfig;

import com.garleria.alltrans.viewui.HistoryActivity;
import com.garleria.alltrans.viewui.LanguageChangeActivity;
import com.garleria.alltrans.viewui.MainActivity;
import com.garleria.alltrans.viewui.PhotoImageActivity;
import com.garleria.alltrans.viewui.QuickSetActivity;
import com.garleria.alltrans.viewui.SettingsActivity;
import com.garleria.alltrans.viewui.TextResultActivity;
import com.garleria.alltrans.viewui.WelActivity;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;

import components.InstanceFactory;
import components.RegistrarProcessor;

import mainthread.MainThreadExecutor;

import app.events.Transformer;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

import okhttp3.Authenticator;
import okhttp3.Dns;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import platform.ValueExtractor;

import providers.DeferredHandler;

/** Shared implementation of several callbacks; {@code role} selects the behaviour. */
public final class DispatchingHandler implements ValueExtractor, Authenticator, Dns, OnApplyWindowInsetsListener, Transformer, RegistrarProcessor, DeferredHandler, InstanceFactory {
    /**
     * Each method reads role in its own way: 4 to 10 for insets, 13 for capture checks, 0 for
     * device type, 12, 14 and 16 for apply, 18 for handle, 19 to 21 for create. Any other value
     * takes that method's default branch.
     */
    public final int role;

    public DispatchingHandler(int role) {
        this.role = role;
    }

    private final void discard(Provider provider) {
    }

    @Override // okhttp3.Dns
    public List lookup(String str) throws java.net.UnknownHostException {
        // Uses the platform resolver, which throws UnknownHostException when the name cannot be
        // resolved.
        return Dns.SYSTEM.lookup(str);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Each case reads one activity's initialState and then pads view from the system-bar
        // insets, in pixels. Example: role 6 with a 63 top bar and 48 bottom bar gives padding 26,
        // 89, 26, 48. The same insets object is returned, so child views still receive the full
        // insets.
        switch (this.role) {
            case 4: {
                // reading the field makes sure the activity class is initialised
                int initialState = HistoryActivity.initialState;
                Insets systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                // The sides get a fixed 26, whatever the left and right bar insets are.
                view.setPadding(26, systemInsets.top, 26, systemInsets.bottom);
                return windowInsets;
            }
            case 5: {
                int initialState = LanguageChangeActivity.initialState;
                Insets systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
                return windowInsets;
            }
            case 6: {
                int initialState = MainActivity.initialState;
                Insets systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(26, systemInsets.top + 26, 26, systemInsets.bottom);
                return windowInsets;
            }
            case 7: {
                int initialState = PhotoImageActivity.initialState;
                Insets systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                // No side padding; the top gets 26 more than the status-bar inset.
                view.setPadding(0, systemInsets.top + 26, 0, systemInsets.bottom);
                return windowInsets;
            }
            case 8: {
                int initialState = QuickSetActivity.initialState;
                Insets systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
                return windowInsets;
            }
            case 9: {
                int initialState = SettingsActivity.initialState;
                Insets systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
                return windowInsets;
            }
            case 10: {
                int initialState = TextResultActivity.initialState;
                Insets systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
                return windowInsets;
            }
            // Any role outside 4 to 10 lands here and takes the inset on all four sides.
            default: {
                int initialState = WelActivity.initialState;
                Insets systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
                return windowInsets;
            }
        }
    }

    @Override // okhttp3.Authenticator
    public Request authenticate(Route route, Response response) throws java.io.IOException {
        // Authenticator.NONE returns null, so okhttp never retries with credentials and hands the
        // challenge response back to the caller.
        return Authenticator.NONE.authenticate(route, response);
    }

    /**
     * Role 13 checks with false and every other role with true; CaptureResultChecks decides what
     * the flag means.
     */
    public boolean matchesFlag(TotalCaptureResult totalCaptureResult) {
        switch (this.role) {
            case 13:
                return CaptureResultChecks.matches(totalCaptureResult, false);
            default:
                return CaptureResultChecks.matches(totalCaptureResult, true);
        }
    }

    @Override // platform.ValueExtractor
    public String extract(Context context) {
        // Role 0 reports the device form factor; any other role reports the installer package.
        switch (this.role) {
            case 0:
                int sdkInt = Build.VERSION.SDK_INT;
                // Features are tested in the order tv, watch, automotive, embedded, and the first
                // match wins. A device that matches none of them gets an empty string.
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    return "tv";
                }
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    return "watch";
                }
                if (!context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    // Below API 26 the embedded feature is not queried, so the result is empty.
                    return (sdkInt < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded";
                }
                return "auto";
            default:
                // If the platform reports no installer, the result is empty; otherwise the name
                // goes through safeValue.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                return installerPackageName != null ? FirebaseCommonRegistrar.safeValue(installerPackageName) : "";
        }
    }

    @Override // app.events.Transformer
    public Object apply(Object obj) {
        // Role 12 ignores obj and yields TRUE. Role 14 needs obj to be a List and yields TRUE only
        // if the list holds Boolean.TRUE. Role 16 yields FALSE.
        switch (this.role) {
            case 12:
                return Boolean.TRUE;
            case 14:
                return Boolean.valueOf(((List) obj).contains(Boolean.TRUE));
            case 16:
                // reading the field makes sure the class is initialised
                int initialState = CapturePipeline.initialState;
                return Boolean.FALSE;
            default:
                // Reading this static field initialises StillCapture; the branch then returns
                // null.
                StillCaptureConfig config = StillCapture.config;
                return null;
        }
    }

    @Override // components.InstanceFactory
    public Object create(ActivityBinding activityBinding) {
        switch (this.role) {
            // Roles 19, 20 and 21 each return the executor they name. Any other role returns the
            // main-thread executor.
            case 19:
                return ExecutorsRegistrar.BG_EXECUTOR.get();
            case 20:
                return ExecutorsRegistrar.BLOCKING_EXECUTOR.get();
            case 21:
                return ExecutorsRegistrar.LITE_EXECUTOR.get();
            default:
                // reading the field makes sure the registrar class is initialised
                Provider lazyValue = ExecutorsRegistrar.BG_EXECUTOR;
                return MainThreadExecutor.getInstance();
        }
    }

    @Override // providers.DeferredHandler
    public void handle(Provider provider) {
        switch (this.role) {
            // Role 18 leaves the provider untouched and never calls get on it.
            case 18:
                return;
            default:
                W_2.u(provider.get());
                throw null;
        }
    }

    @Override // components.RegistrarProcessor
    public List process(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's list as given, whatever the role.
        return componentRegistrar.getComponents();
    }
}
