/*
 * Throws IllegalArgumentException when the preview settings carry no config. A null settings
 * argument throws NullPointerException instead.
 */
package app.translate;

public final class ConfigValidator {
    private ConfigValidator() {
    }

    public static void validate(PreviewSettings settings) {
        if (settings.config == null) {
            throw new IllegalArgumentException("Preview config is missing.");
        }
    }
}
