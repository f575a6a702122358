package app.events;

import android.content.Context;

import com.garleria.alltrans.MyApp;

/** The application context, for code that has no other context at hand. */
public final class AppContext {
    private AppContext() {
    }

    public static Context get() {
        return MyApp.instance;
    }
}
