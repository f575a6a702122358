// Stand-in for EmojiCompat's loader callback that hands the result on and then shuts its
// executor down (renamed library code).
package androidx.emoji2.text;

import app.events.EmojiLoadCallback;
import app.translate.OverlayWindow;

import java.util.concurrent.ThreadPoolExecutor;

public final class l_2 extends EmojiLoadCallback {

    private final EmojiLoadCallback callback;
    private final ThreadPoolExecutor executor;

    public l_2(EmojiLoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(OverlayWindow repository) {
        try {
            callback.onLoaded(repository);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
