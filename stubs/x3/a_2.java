// Stand-in for Crashlytics' AnalyticsEventLogger (renamed com.google.firebase.crashlytics internal interface).
package x3;

import android.os.Bundle;

public interface a_2 {
    void B(Bundle params);
}
