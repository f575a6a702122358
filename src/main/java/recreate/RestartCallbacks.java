/*
 * Lifecycle callbacks that flag when the watched instance starts and drop it once destroyed; the
 * other callbacks do nothing.
 */
package recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

// Watches the activity being recreated; gone once it has started again.
public final class RestartCallbacks implements Application.ActivityLifecycleCallbacks {
    public Activity activity;
    public Object token;
    public boolean started;

    public RestartCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
        // Compares by identity, so only the exact instance given to the constructor sets started,
        // not another instance of the same class.
        if (a == activity) {
            started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        // Clearing the reference releases the destroyed instance, and no later callback can match
        // it again.
        if (a == activity) {
            activity = null;
        }
    }
}
