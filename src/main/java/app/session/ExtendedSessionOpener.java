package app.session;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import app.config.FeatureSet;
import app.overlay.OverlayWindow;

/** Session opener that applies the device's camera quirks (CameraX). */
public final class ExtendedSessionOpener extends SessionOpener {
    public final FeatureSet cameraFeatures;
    public final FeatureSet deviceFeatures;

    public ExtendedSessionOpener(FeatureSet cameraFeatures, FeatureSet deviceFeatures, OverlayWindow repository,
            Executor executor, ScheduledExecutorService scheduler, Handler handler) {
        super(repository, executor, scheduler, handler);
        this.cameraFeatures = cameraFeatures;
        this.deviceFeatures = deviceFeatures;
    }
}
