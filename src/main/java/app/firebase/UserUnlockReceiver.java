/*
 * Broadcast receiver that, when it is delivered, holds AppInstance.lock while it asks every
 * AppInstance to initialise all its components. Afterwards it unregisters itself through the
 * stored context, so it handles no further broadcasts.
 */
package app.firebase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class UserUnlockReceiver extends BroadcastReceiver {
    public static final AtomicReference instanceRef = new AtomicReference();
    public final Context appContext;

    public UserUnlockReceiver(Context context) {
        this.appContext = context;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        synchronized (AppInstance.lock) {
            Iterator it = AppInstance.instances.values().iterator();
            while (it.hasNext()) {
                ((AppInstance) it.next()).initializeAllComponents();
            }
        }
        // The receiver must have been registered on appContext; otherwise unregisterReceiver
        // throws IllegalArgumentException.
        this.appContext.unregisterReceiver(this);
    }
}
