package futures;

// Attaches a completer to the work that will complete it; returns a label for the future.
public interface CompleterResolver {
    Object attachCompleter(FutureCompleter completer);
}
