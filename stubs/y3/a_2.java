// Stand-in for Crashlytics' AnalyticsEventReceiver (renamed com.google.firebase.crashlytics internal interface).
package y3;

import android.os.Bundle;

public interface a_2 {
    /** onEvent(name, params). */
    void c(String name, Bundle params);
}
