package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Shared background executor. */
public final class BackgroundExecutor {
    public static final Executor INSTANCE = Executors.newSingleThreadExecutor();

    private BackgroundExecutor() {
    }
}
