package mainthread;

import android.os.Handler;
import android.os.Looper;

/** The lazily made main-thread Handler and the lock guarding its creation. */
public final class HandlerHolder {
    public final Object lock = new Object();
    public volatile Handler mainHandler;

    public static Handler newHandler(Looper looper) {
        return new Handler(looper);
    }
}
