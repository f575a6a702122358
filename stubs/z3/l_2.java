// Stand-in for Crashlytics' CrashlyticsBackgroundWorker (renamed com.google.firebase.crashlytics internal class).
package z3;

import java.util.concurrent.Executor;

public class l_2 {
    public final Executor executor;

    public l_2(Executor executor) {
        this.executor = executor;
    }

    /** submit(runnable). */
    public void H(Runnable runnable) {
        executor.execute(runnable);
    }
}
