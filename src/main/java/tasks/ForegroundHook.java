package tasks;

/** Told when the app comes to the foreground. */
public interface ForegroundHook {
    void onForeground();
}
