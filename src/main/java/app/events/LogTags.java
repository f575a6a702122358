/*
 * Builds log tags by prefix, e.g. "Foo" becomes "TRuntime.Foo".
 */
package app.events;

public final class LogTags {
    private LogTags() {
    }

    public static String tagFor(String name) {
        return "TRuntime." + name;
    }
}
