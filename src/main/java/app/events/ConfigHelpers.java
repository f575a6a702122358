/*
 * Answers option queries from containsOption alone. A present option has priority OPTIONAL and
 * value null. An absent option has no priorities, and retrieving it throws.
 */
package app.events;

import app.translate.ConfigOption;
import app.translate.PriorityLevel;
import app.translate.ReadableOptions;

import java.util.Collections;
import java.util.Set;

// The ReadableOptions methods in terms of containsOption (no stored values here).
public final class ConfigHelpers {
    private ConfigHelpers() {
    }

    public static Set<?> prioritiesOf(ReadableOptions options, ConfigOption option) {
        return options.containsOption(option) ? Collections.singleton(PriorityLevel.OPTIONAL) : Collections.emptySet();
    }

    public static PriorityLevel priorityOf(ReadableOptions options, ConfigOption option) {
        return PriorityLevel.OPTIONAL;
    }

    /**
     * Always empty, since options here can only be tested for, not listed.
     */
    public static Set<?> listOptions(ReadableOptions options) {
        return Collections.emptySet();
    }

    public static Object retrieve(ReadableOptions options, ConfigOption option) {
        // An absent option throws IllegalArgumentException with "Option does not exist: " followed
        // by the option's id.
        if (!options.containsOption(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option.id);
        }
        return null;
    }

    public static Object retrieveWithPriority(ReadableOptions options, ConfigOption option, PriorityLevel priority) {
        return retrieve(options, option);
    }

    public static Object retrieveOrDefault(ReadableOptions options, ConfigOption option, Object defaultValue) {
        // A present option yields null from retrieve rather than the default; only an absent one
        // gives defaultValue.
        return options.containsOption(option) ? retrieve(options, option) : defaultValue;
    }
}
