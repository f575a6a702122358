package app.camera;

import support.delegate.DelegateHolder;

// A capture session: its lock, state (a SessionStates.State) and session callbacks.
public final class SessionController {
    public final Object lock = new Object();
    public final DelegateHolder callbacks;
    public Object state = SessionStates.State.UNINITIALIZED;

    public SessionController(DelegateHolder callbacks) {
        this.callbacks = callbacks;
    }

    public void closeSession() {
        state = SessionStates.State.CLOSED;
    }
}
