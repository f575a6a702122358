/*
 * Pairs an integer kind with an options object, and derives config keys for camera capture-request
 * settings.
 */
package options;

import android.hardware.camera2.CaptureRequest;

import app.translate.ConfigKey;
import app.translate.Options;

// Camera2 capture-request options of the given kind.
public final class CaptureOptions {
    public final int kind;
    public final Options options;

    public CaptureOptions(int kind, Options options) {
        this.kind = kind;
        this.options = options;
    }

    /**
     * Prefixes the key's name, so a key named android.control.aeMode becomes
     * camera2.captureRequest.option.android.control.aeMode.
     */
    public static ConfigKey optionKey(CaptureRequest.Key<?> key) {
        return new ConfigKey("camera2.captureRequest.option." + key.getName());
    }
}
