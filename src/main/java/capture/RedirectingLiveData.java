package capture;

// LiveData that takes its values from another source.
public final class RedirectingLiveData {
    public Object value;

    public void update(Object value) {
        this.value = value;
    }
}
