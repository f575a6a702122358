/*
 * Binds and unbinds Android services through a process-wide singleton that records which
 * ServiceConnection objects it bound. bind checks that the target package is not stopped. It then
 * either calls Context.bindService directly for ExemptServiceConnection instances or first
 * registers the connection in the shared connections map. unbind checks the same map to decide
 * whether an entry must be dropped, so connections bound here should also be unbound here to keep
 * the map accurate.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import common.Checks;
import common.ExemptServiceConnection;

import platform.AppContextProvider;

public final class ConnectionTracker {
    /**
     * Guards only the first creation of instance.
     */
    public static final Object lock = new Object();
    public static volatile ConnectionTracker instance;
    /**
     * Maps each tracked connection to itself; entries are added in bind and removed in unbind or
     * when a bind fails.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null check inside the lock stops two threads that both saw null from creating two trackers.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker tracker = instance;
        Checks.checkNotNull(tracker);
        return tracker;
    }

    /**
     * Unbind errors such as an unknown or already unbound connection are swallowed, so calling
     * this twice has no further effect.
     */
    public final void unbind(Context context, ServiceConnection connection) {
        if (!(connection instanceof ExemptServiceConnection) && connections.containsKey(connection)) {
            try {
                ServiceConnection sConn = (ServiceConnection) connections.get(connection);
                try {
                    context.unbindService(sConn);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                }
                return;
            } finally {
                connections.remove(connection);
            }
        }
        // Exempt or untracked connections are unbound directly without touching the map.
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
        }
    }

    /**
     * Returns false without binding when the target package has the stopped flag, and otherwise
     * returns what bindService returns. With an executor on API 29 and later the executor overload
     * is used, so connection callbacks are delivered through that executor.
     */
    public final boolean bind(Context context, String name, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        Executor bindExecutor = null;
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                ApplicationInfo applicationInfo = AppContextProvider.get(context).context.getPackageManager().getApplicationInfo(packageName, 0);
                // Binding into a stopped package is refused. A package that is not found falls
                // through and the bind is still tried.
                if ((applicationInfo.flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        if (connection instanceof ExemptServiceConnection) {
            if (executor != null) {
                bindExecutor = executor;
            }
            if (Build.VERSION.SDK_INT < 29 || bindExecutor == null) {
                return context.bindService(intent, connection, flags);
            }
            return context.bindService(intent, flags, bindExecutor, connection);
        }
        ConcurrentHashMap map = connections;
        // putIfAbsent keeps any existing entry; the warning fires only when an equal but different
        // connection object is already stored.
        ServiceConnection existing = (ServiceConnection) map.putIfAbsent(connection, connection);
        if (existing != null && connection != existing) {
            Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, name, intent.getAction()));
        }
        if (executor != null) {
            bindExecutor = executor;
        }
        try {
            // On a false result or any throwable the entry is removed again, so a failed bind
            // leaves nothing tracked; the throwable is rethrown unchanged.
            if (Build.VERSION.SDK_INT < 29 || bindExecutor == null) {
                if (!context.bindService(intent, connection, flags)) {
                    map.remove(connection, connection);
                    return false;
                }
                return true;
            } else if (!context.bindService(intent, flags, bindExecutor, connection)) {
                map.remove(connection, connection);
                return false;
            } else {
                return true;
            }
        } catch (Throwable th) {
            map.remove(connection, connection);
            throw th;
        }
    }
}
