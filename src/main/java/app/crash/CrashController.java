/*
 * Owns one single-thread executor on which crash work runs in order.
 */
package app.crash;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CrashController {
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
}
