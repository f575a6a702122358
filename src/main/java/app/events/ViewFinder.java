package app.events;

import android.view.View;

/**
 * The view lookup of the generated bindings: a child of the given root by id, or null.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        return rootView.findViewById(id);
    }
}
