package app.access;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityHelper {
    private AccessibilityHelper() {
    }

    /**
     * The timeout the user's accessibility settings ask for, for a bar with icons and text (API 29+).
     * The length codes -1 (short) and 0 (long) are not milliseconds and are kept.
     */
    public static int recommendedTimeout(AccessibilityManager manager, int timeout) {
        if (manager == null || timeout <= 0) {
            return timeout;
        }
        return manager.getRecommendedTimeoutMillis(timeout,
                AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
    }
}
