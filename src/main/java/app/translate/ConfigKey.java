package app.translate;

// A named camera config option key.
public final class ConfigKey {
    public final String id;

    public ConfigKey(String id) {
        this.id = id;
    }
}
