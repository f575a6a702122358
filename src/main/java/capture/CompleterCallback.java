package capture;

import futures.FutureCompleter;

// Capture callback that completes completer (kind 2: the AE precapture trigger).
public final class CompleterCallback {
    public final FutureCompleter completer;
    public final int kind;

    public CompleterCallback(FutureCompleter completer, int kind) {
        this.completer = completer;
        this.kind = kind;
    }
}
