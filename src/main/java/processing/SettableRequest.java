/*
 * Mutable holder for a future completer, null until something assigns it.
 */
package processing;

import futures.FutureCompleter;

public final class SettableRequest {
    public FutureCompleter completer;
}
