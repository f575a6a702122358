/*
 * Holds one Android Handler, fixed at construction and never reassigned.
 */
package app.session;

import android.os.Handler;

public final class SessionHandler {
    public final Handler handler;

    public SessionHandler(Handler handler) {
        this.handler = handler;
    }
}
