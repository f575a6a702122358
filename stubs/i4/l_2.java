// Stand-in for ML Kit's background executor (renamed com.google.mlkit.common.sdkinternal class).
package i4;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public enum l_2 implements Executor {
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
