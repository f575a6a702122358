/*
 * A SessionOpener that also keeps the camera's and the device's Quirks. The repository, executor,
 * scheduler and handler pass unchanged to the superclass constructor.
 */
package app.session;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import androidx.camera.core.impl.Quirks;
import app.overlay.OverlayWindow;

/** Session opener that applies the device's camera quirks (CameraX). */
public final class ExtendedSessionOpener extends SessionOpener {
    public final Quirks cameraQuirks;
    public final Quirks deviceQuirks;

    public ExtendedSessionOpener(Quirks cameraQuirks, Quirks deviceQuirks, OverlayWindow repository,
            Executor executor, ScheduledExecutorService scheduler, Handler handler) {
        super(repository, executor, scheduler, handler);
        this.cameraQuirks = cameraQuirks;
        this.deviceQuirks = deviceQuirks;
    }
}
