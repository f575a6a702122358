package app.profile;

import android.content.Context;

// Writes the app's install profile (ProfileInstaller); nothing to write in this build.
public final class ProfileWriteTask implements Runnable {
    public final Context context;
    public final int kind;

    public ProfileWriteTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
