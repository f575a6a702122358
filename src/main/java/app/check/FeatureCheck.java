package app.check;

import app.config.flags.CameraFlag;

import app.config.FeatureSet;

/** Whether the camera quirks require the workaround opener (CameraX ForceCloseDeferrableSurface). */
public final class FeatureCheck {
    public final boolean enabled;

    public FeatureCheck(FeatureSet features) {
        this.enabled = features.contains(CameraFlag.class);
    }
}
