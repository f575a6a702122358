/*
 * Keeps the dispatcher reference it is given, typed as plain Object.
 */
package scheduling;

public final class RequestScheduler {
    public final Object dispatcher;

    public RequestScheduler(Object dispatcher) {
        this.dispatcher = dispatcher;
    }
}
