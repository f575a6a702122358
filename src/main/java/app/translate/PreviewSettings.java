/*
 * Wraps one ConfigBundle. ConfigValidator rejects instances whose config is null.
 */
package app.translate;

public final class PreviewSettings {
    public final ConfigBundle config;

    public PreviewSettings(ConfigBundle config) {
        this.config = config;
    }
}
