// Stand-in for Crashlytics' com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger.
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    /**
     * Takes no event name, unlike the library's logEvent(name, params).
     */
    void logEvent(Bundle params);
}
