package app.translate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// A session config: its surfaces and error listeners.
public final class SessionSettings {
    public final Collection<Object> surfaces = new ArrayList<>();
    public final List<Object> errorListeners = new ArrayList<>();

    public Collection<Object> getSurfaces() {
        return surfaces;
    }
}
