package app.camera;

import java.util.concurrent.Executor;

/** Sequential executor of the camera session opener (CameraX). */
public interface CameraExecutor extends Executor {
}
