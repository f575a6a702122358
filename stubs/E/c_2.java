// Stand-in for Guava/CameraX FutureCallback (renamed library interface).
package E;

public interface c_2<T> {
    /** onFailure. */
    void X(Throwable t);

    /** onSuccess. */
    void e(T result);
}
