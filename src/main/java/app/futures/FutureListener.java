package app.futures;

public interface FutureListener {
    void onFailure(Throwable error);

    void onSuccess(Object result);
}
