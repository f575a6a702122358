package app.translate;

/** Observer of a LiveData value (androidx Observer). */
public interface ValueObserver {
    void onChanged(Object value);
}
