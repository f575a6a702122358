/*
 * Bundles an OverlayWindow, an Executor, a ScheduledExecutorService and an Android Handler. All
 * four are set once in the constructor and exposed as final fields. The class has no methods that
 * use them.
 */
package app.session;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import app.overlay.OverlayWindow;

/** Opens synchronized capture sessions (CameraX SynchronizedCaptureSessionOpener). */
public class SessionOpener {
    public final OverlayWindow repository;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public final Handler handler;

    public SessionOpener(OverlayWindow repository, Executor executor, ScheduledExecutorService scheduler,
            Handler handler) {
        this.repository = repository;
        this.executor = executor;
        this.scheduler = scheduler;
        this.handler = handler;
    }
}
