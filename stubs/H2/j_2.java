// Stand-in for play-services-tasks TaskExecutors (renamed com.google.android.gms.tasks class).
package H2;

import java.util.concurrent.Executor;

public final class j_2 {
    /** Runs callbacks on the completing thread. */
    public static final Executor a = Runnable::run;
}
