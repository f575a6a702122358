/*
 * Runnable that unregisters the held RestartCallbacks from the held Application's activity
 * lifecycle callbacks; run does not read kind.
 */
package concurrent;

import android.app.Application;

import recreate.RestartCallbacks;

// Kind 19: unregisters the restart callbacks from the application.
public final class DispatchRunnable implements Runnable {
    public final Application application;
    public final int kind;
    public final RestartCallbacks callbacks;

    public DispatchRunnable(Application application, int kind, RestartCallbacks callbacks) {
        this.application = application;
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
