package util;

/** String joining for URLs, resource names and messages. */
public final class HttpUtils {
    private HttpUtils() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
