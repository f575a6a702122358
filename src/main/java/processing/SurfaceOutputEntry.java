package processing;

import futures.FutureCompleter;

public final class SurfaceOutputEntry {
    public FutureCompleter closeCompleter;
}
