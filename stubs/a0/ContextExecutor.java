// Stand-in for androidx.core ContextCompat.getMainExecutor (renamed).
package a0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ContextExecutor {
    public static Executor mainExecutor(Context context) {
        Handler handler = new Handler(context.getMainLooper());
        return handler::post;
    }
}
