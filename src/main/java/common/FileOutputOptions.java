package common;

import java.util.Set;

/** Listener registration of one origin: its kind, its parent and the event names it wants. */
public final class FileOutputOptions {
    public final int kind;
    public final boolean enabled;
    public Object parent;
    public Set entries;

    public FileOutputOptions(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }
}
