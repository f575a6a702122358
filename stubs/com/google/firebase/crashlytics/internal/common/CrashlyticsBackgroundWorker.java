// Stand-in for Crashlytics' com.google.firebase.crashlytics.internal.common.CrashlyticsBackgroundWorker.
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.Executor;

public class CrashlyticsBackgroundWorker {
    public final Executor executor;

    public CrashlyticsBackgroundWorker(Executor executor) {
        this.executor = executor;
    }

    /**
     * This returns no Task, unlike the serialized submit in Crashlytics.
     */
    public void submit(Runnable runnable) {
        executor.execute(runnable);
    }
}
