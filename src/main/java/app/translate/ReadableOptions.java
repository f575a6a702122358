/*
 * Lookup contract over camera config options. It covers an option's value (plain, at a given
 * priority, or with a default), its priority or set of priorities, listing and searching options,
 * and reaching the backing OptionStore.
 */
package app.translate;

import app.callbacks.CallbackAdapter;

import java.util.Set;

// Read access to a camera config (stand-in for CameraX's ReadableConfig).
public interface ReadableOptions {
    Set<?> getPriorities(ConfigOption option);

    void findOptions(CallbackAdapter matcher);

    boolean containsOption(ConfigOption option);

    PriorityLevel getOptionPriority(ConfigOption option);

    Set<?> listOptions();

    Object getOption(ConfigOption option);

    Object getOptionWithPriority(ConfigOption option, PriorityLevel priority);

    Object getOptionOrDefault(ConfigOption option, Object defaultValue);

    OptionStore getOptionStore();
}
