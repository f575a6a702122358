package app.handler;

/** What the snackbar manager tells a bar: show it, or dismiss it for the given event. */
public interface BottomBarCallback {
    void show();

    void dismiss(int event);
}
