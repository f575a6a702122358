package app.camera;

import java.util.concurrent.ScheduledExecutorService;

/** Scheduled executor of the camera session opener (CameraX). */
public interface CameraScheduler extends ScheduledExecutorService {
}
