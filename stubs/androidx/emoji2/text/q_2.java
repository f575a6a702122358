// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader
// (renamed library code). No font provider exists here, so d() fails and the callback hears it.
package androidx.emoji2.text;

import android.content.Context;

import app.callbacks.TaskRunnable;
import app.events.EmojiLoadCallback;

import emoji.TypefaceFactory;

import app.fonts.FontResult;

import java.util.concurrent.Executor;

public class q_2 implements j_2 {

    /** lock */
    public final Object X = new Object();
    /** context */
    public final Context U;
    /** font helper */
    public final TypefaceFactory W;
    /** load executor */
    public Executor Z;
    /** callback */
    public EmojiLoadCallback b0;

    public q_2(Context context, TypefaceFactory typefaceFactory) {
        this.U = context;
        this.W = typefaceFactory;
    }

    /** load(callback): runs the load (TaskRunnable case 19) on Z, or here when Z is unset. */
    @Override
    public void b(l_2 callback) {
        Executor executor;
        synchronized (X) {
            b0 = callback;
            executor = Z;
        }
        TaskRunnable load = new TaskRunnable(19, this);
        if (executor != null) {
            executor.execute(load);
        } else {
            load.run();
        }
    }

    /** retrieveFontInfo(). */
    public FontResult d() {
        throw new RuntimeException("No font provider available.");
    }

    /** cleanUp(). */
    public void a() {
        synchronized (X) {
            b0 = null;
        }
    }
}
