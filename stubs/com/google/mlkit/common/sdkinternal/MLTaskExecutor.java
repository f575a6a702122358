// Stand-in for ML Kit's background executor (com.google.mlkit.common.sdkinternal.MLTaskExecutor's worker thread).
package com.google.mlkit.common.sdkinternal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public enum MLTaskExecutor implements Executor {
    INSTANCE;

    private final Executor worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "mlkit-background");
        t.setDaemon(true);
        return t;
    });

    @Override
    public void execute(Runnable command) {
        worker.execute(command);
    }
}
