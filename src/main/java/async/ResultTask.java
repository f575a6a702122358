/*
 * Keeps success and failure listener lists and the latest TaskResult. notifyFailure passes the
 * error to each failure listener while holding the task's lock.
 */
package async;

import java.util.ArrayList;
import java.util.Collection;

// A background task whose result goes to its listeners.
public class ResultTask {
    public final Collection<ResultListener> listeners = new ArrayList<>();
    public final Collection<ResultListener> failureListeners = new ArrayList<>();
    public TaskResult result;

    public synchronized void notifyFailure(Throwable error) {
        // Iterating over a copy lets a listener change the list during notification without a
        // ConcurrentModificationException.
        for (ResultListener listener : new ArrayList<>(failureListeners)) {
            listener.onResult(error);
        }
    }
}
