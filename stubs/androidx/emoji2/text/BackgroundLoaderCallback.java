// Stand-in for the loader callback of EmojiCompatInitializer's BackgroundDefaultLoader (an anonymous
// class of androidx.emoji2.text): hands the result on and then shuts its executor down.
package androidx.emoji2.text;

import app.events.EmojiLoadCallback;
import app.translate.OverlayWindow;

import java.util.concurrent.ThreadPoolExecutor;

public final class BackgroundLoaderCallback extends EmojiLoadCallback {

    private final EmojiLoadCallback callback;
    private final ThreadPoolExecutor executor;

    public BackgroundLoaderCallback(EmojiLoadCallback callback, ThreadPoolExecutor executor) {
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
