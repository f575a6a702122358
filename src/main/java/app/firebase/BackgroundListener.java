package app.firebase;

/** An app's background-state listener. */
public final class BackgroundListener {
    public final AppInstance app;

    public BackgroundListener(AppInstance app) {
        this.app = app;
    }
}
