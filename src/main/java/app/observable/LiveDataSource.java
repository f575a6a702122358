package app.observable;

// Holds the LiveData whose observers are removed on the main thread.
public final class LiveDataSource {
    public final Object liveData;

    public LiveDataSource(Object liveData) {
        this.liveData = liveData;
    }
}
