package app.translate;

import app.callbacks.CallbackAdapter;

// Where config options are kept.
public interface OptionStore {
    void findOptions(CallbackAdapter matcher);

    boolean containsOption(ConfigOption option);
}
