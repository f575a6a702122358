/*
 * Firebase app state: a shared lock and static registry of instances, plus per-instance background
 * tracking flag, listener list and foreground provider.
 */
package app.firebase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.firebase.inject.Provider;

/** A Firebase app instance with its background listeners. */
public final class AppInstance {
    /**
     * The unlock receiver holds this while iterating instances, so changes to the map belong under
     * it too.
     */
    public static final Object lock = new Object();
    public static final Map instances = new HashMap();

    public final AtomicBoolean backgroundTracking = new AtomicBoolean();
    public final ArrayList backgroundListeners = new ArrayList();
    public Provider foregroundHook;

    public void initializeAllComponents() {
    }
}
