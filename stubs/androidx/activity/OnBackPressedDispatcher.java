// Stand-in for androidx.activity.OnBackPressedDispatcher: the newest enabled callback takes a back
// press, else the fallback (the activity's own back) runs.
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class OnBackPressedDispatcher {

    private final Runnable fallback;
    private final ArrayDeque<OnBackPressedCallback> callbacks = new ArrayDeque<>();

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public final void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        callbacks.addFirst(callback);
    }

    public final void onBackPressed() {
        for (Iterator<OnBackPressedCallback> it = callbacks.iterator(); it.hasNext(); ) {
            OnBackPressedCallback callback = it.next();
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }
}
