/*
 * Wraps an editor's InputConnection so that rich content committed through it goes first to an
 * ActionDispatcher. If the dispatcher does not handle it, the call passes through to the wrapped
 * connection unchanged.
 */
package app.ime;

import app.callbacks.ActionDispatcher;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.ime.ContentPayload;

public final class CommitContentConnection extends InputConnectionWrapper {
    public final ActionDispatcher dispatcher;

    public CommitContentConnection(InputConnection inputConnection, ActionDispatcher actionDispatcher) {
        // Passing false makes the wrapper non-mutable, so its target cannot be replaced later.
        super(inputConnection, false);
        this.dispatcher = actionDispatcher;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        ContentPayload payload = null;
        // Below API 25, or when the info is null, the dispatcher receives a null payload but still
        // gets the flags and bundle.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            payload = new ContentPayload(29, new InputContentInfoWrapper(inputContentInfo));
        }
        if (dispatcher.commitContent(payload, flags, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, bundle);
    }
}
