/*
 * Wraps a context: get stores the application context of the one passed, while the constructor
 * stores exactly what it is given.
 */
package platform;

import android.content.Context;

/** The application context of a context. */
public final class AppContextProvider {
    public final Context context;

    public AppContextProvider(Context context) {
        this.context = context;
    }

    public static AppContextProvider get(Context context) {
        return new AppContextProvider(context.getApplicationContext());
    }
}
