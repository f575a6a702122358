/*
 * Collects a template number, an enabled flag, capture options and completer callbacks in mutable
 * lists. The template starts at -1 until a caller sets it. build returns this same instance rather
 * than a copy, so anything added after build still shows in the built object.
 */
package app.translate;

import capture.CompleterCallback;
import options.CaptureOptions;

import java.util.ArrayList;
import java.util.List;

// Builds one capture request: template, options and callbacks.
public final class CaptureBuilder {
    public int template = -1;
    public boolean enabled;
    public final List<CaptureOptions> options = new ArrayList<>();
    public final List<CompleterCallback> callbacks = new ArrayList<>();

    public void addOptions(CaptureOptions captureOptions) {
        options.add(captureOptions);
    }

    public void addCallback(CompleterCallback callback) {
        callbacks.add(callback);
    }

    public CaptureBuilder build() {
        return this;
    }
}
