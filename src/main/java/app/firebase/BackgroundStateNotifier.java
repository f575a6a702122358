/*
 * Passes an app-wide background or foreground change on to every AppInstance. Under
 * AppInstance.lock it walks a copy of the instance map's values. For each instance whose
 * backgroundTracking flag is set, it visits that instance's backgroundListeners and calls
 * onForeground on the ForegroundHook of each listener's owning app.
 */
package app.firebase;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import lifecycle.BackgroundStateListener;

import tasks.ForegroundHook;

public final class BackgroundStateNotifier implements BackgroundStateListener {
    public static final AtomicReference instanceRef = new AtomicReference();

    public BackgroundStateNotifier() {
    }

    @Override // lifecycle.BackgroundStateListener
    public final void onBackgroundChanged(boolean background) {
        synchronized (AppInstance.lock) {
            // Walking a copied list keeps the loop working even if the instance map is changed
            // while it runs.
            Iterator it = new ArrayList(AppInstance.instances.values()).iterator();
            while (it.hasNext()) {
                AppInstance app = (AppInstance) it.next();
                if (app.backgroundTracking.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    Iterator it2 = app.backgroundListeners.iterator();
                    while (it2.hasNext()) {
                        AppInstance owner = ((BackgroundListener) it2.next()).app;
                        // A change to background is logged, but no hook is called.
                        if (!background) {
                            ((ForegroundHook) owner.foregroundHook.get()).onForeground();
                        }
                    }
                }
            }
        }
    }
}
