/*
 * Receives a result object; ResultTask also passes failure Throwables through it.
 */
package async;

public interface ResultListener {
    void onResult(Object result);
}
