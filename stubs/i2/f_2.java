// Stand-in for play-services-base GoogleApiAvailabilityLight (renamed com.google.android.gms.common class).
package i2;

import android.content.Context;
import android.content.pm.PackageManager;

public class f_2 {
    public static final f_2 b = new f_2();

    /** The installed Google Play services version code, 0 when it is not installed. */
    public static int a(Context context) {
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
