package app.session;

import app.preview.CallbackRegistry;

/** A camera session with its registered state callbacks and the executor of each. */
public class CameraSessionHolder {
    public final CallbackRegistry callbackRegistry = new CallbackRegistry();
}
