/*
 * Shared surface state: a lock, a termination future, a closed flag and a use count. Two static
 * atomic counters of used and total surfaces are shared by all instances. logCounts writes a debug
 * line with the counts it is given plus this object's string.
 */
package app.translate;

import android.util.Log;

import app.futures.ListenableFuture;

import java.util.concurrent.atomic.AtomicInteger;

// A surface shared by use cases; terminationFuture completes once it is closed and unused.
public class ManagedSurface {
    public static final AtomicInteger USED_COUNT = new AtomicInteger();
    public static final AtomicInteger TOTAL_COUNT = new AtomicInteger();

    public final Object lock = new Object();
    public final ListenableFuture terminationFuture = new ListenableFuture();
    public boolean closed;
    public int useCount;

    public void logCounts(String message, int used, int total) {
        Log.d("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + used + "](" + this + "}");
    }
}
