/*
 * Consumes the back press while enabled and does nothing with it.
 */
package app.listeners;

import androidx.activity.OnBackPressedCallback;

public final class EmptyBackCallback extends OnBackPressedCallback {

    public EmptyBackCallback(boolean enable) {
        super(enable);
    }

    @Override
    public final void handleOnBackPressed() {

    }
}
