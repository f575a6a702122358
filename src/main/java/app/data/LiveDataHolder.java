package app.data;

/** Holds the LiveData an observer is moved onto. */
public class LiveDataHolder {
    public Object liveData;
}
