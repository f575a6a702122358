package events;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

/** Origins that may not register analytics listeners. */
public final class ExcludedKeys {
    public static final Collection<String> keys = new HashSet<>(Arrays.asList("fcm", "frc", "fiam", "fdl"));

    private ExcludedKeys() {
    }
}
