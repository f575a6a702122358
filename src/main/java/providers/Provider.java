package providers;

import android.content.Context;

import app.tasks.RecognitionTask;

/** Module version policy: the local version of a module and its config. */
public interface Provider {
    int getVersion(Context context, String module);

    Object getConfig(RecognitionTask task);
}
