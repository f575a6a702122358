/*
 * The constructor validates only the context, rejecting null with InitException before any field
 * is set; config and keys are not checked.
 */
package session;

import android.content.Context;

import java.util.LinkedHashSet;

import errors.InitException;
import settings.SessionConfig;

/** A service session for the given keys. */
public class Session {
    public final Context context;
    public final SessionConfig config;
    /**
     * An insertion-ordered set, so keys iterate in the order they were added.
     */
    public final LinkedHashSet keys;

    public Session(Context context, SessionConfig config, LinkedHashSet keys) throws InitException {
        if (context == null) {
            throw new InitException("No context");
        }
        this.context = context;
        this.config = config;
        this.keys = keys;
    }
}
