/*
 * A single-method callback that receives one event as a Bundle.
 */
package app.analytics;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(Bundle bundle);
}
