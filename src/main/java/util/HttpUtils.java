package util;

/** String joining for URLs and resource names. */
public final class HttpUtils {
    private HttpUtils() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
