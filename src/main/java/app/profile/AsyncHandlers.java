package app.profile;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    // A Handler whose messages are asynchronous (API 28+).
    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
