// Stand-in for play-services-base com.google.android.gms.common.GoogleApiAvailabilityLight.
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageManager;

public class GoogleApiAvailabilityLight {
    public static final GoogleApiAvailabilityLight INSTANCE = new GoogleApiAvailabilityLight();

    /** The installed Google Play services version code, 0 when it is not installed. */
    public static int getApkVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
