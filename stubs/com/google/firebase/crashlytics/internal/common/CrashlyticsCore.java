// Stand-in for Crashlytics' com.google.firebase.crashlytics.internal.common.CrashlyticsCore.
package com.google.firebase.crashlytics.internal.common;

public class CrashlyticsCore {
    /** Start time in ms. */
    public long startTime;
    public CrashlyticsController controller;
}
