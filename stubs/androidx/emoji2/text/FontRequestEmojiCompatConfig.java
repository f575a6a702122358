// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig (only its FontRequestMetadataLoader).
// No font provider exists here, so retrieveFontInfo() fails and the callback hears it.
package androidx.emoji2.text;

import android.content.Context;

import app.callbacks.TaskRunnable;
import app.events.EmojiLoadCallback;

import emoji.FontProviderHelper;

import app.fonts.FontResult;

import java.util.concurrent.Executor;

public class FontRequestEmojiCompatConfig {

    public static class FontRequestMetadataLoader implements EmojiCompat.MetadataRepoLoader {

        public final Object mLock = new Object();
        public final Context mContext;
        /** The font helper. */
        public final FontProviderHelper mFontProviderHelper;
        public Executor mExecutor;
        public EmojiLoadCallback mCallback;

        public FontRequestMetadataLoader(Context context, FontProviderHelper fontProviderHelper) {
            this.mContext = context;
            this.mFontProviderHelper = fontProviderHelper;
        }

        /** Runs the load (TaskRunnable case 19) on mExecutor, or here when it is unset. */
        @Override
        public void load(BackgroundLoaderCallback callback) {
            Executor executor;
            synchronized (mLock) {
                mCallback = callback;
                executor = mExecutor;
            }
            TaskRunnable load = new TaskRunnable(19, this);
            if (executor != null) {
                executor.execute(load);
            } else {
                load.run();
            }
        }

        public FontResult retrieveFontInfo() {
            throw new RuntimeException("No font provider available.");
        }

        public void cleanUp() {
            synchronized (mLock) {
                mCallback = null;
            }
        }
    }
}
