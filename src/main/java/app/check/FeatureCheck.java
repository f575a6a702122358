package app.check;

import app.config.flags.CameraFlag;

import androidx.camera.core.impl.Quirks;

/** Whether the camera quirks require the workaround opener (CameraX ForceCloseDeferrableSurface). */
public final class FeatureCheck {
    public final boolean enabled;

    public FeatureCheck(Quirks cameraQuirks) {
        this.enabled = cameraQuirks.contains(CameraFlag.class);
    }
}
