package app.config.flags;

/** Camera device quirk marker (CameraX). */
public final class DeviceSetting {
}
