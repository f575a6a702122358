// Stand-in for androidx.core.content.ContextCompat (getMainExecutor only).
package androidx.core.content;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.Executor;

public final class ContextCompat {
    public static Executor getMainExecutor(Context context) {
        Handler handler = new Handler(context.getMainLooper());
        // A failed post drops the task silently here, where the library's executor throws
        // RejectedExecutionException.
        return handler::post;
    }
}
