// Stand-in for Crashlytics' com.google.firebase.crashlytics.internal.common.CrashlyticsController.
package com.google.firebase.crashlytics.internal.common;

public class CrashlyticsController {
    public CrashlyticsBackgroundWorker backgroundWorker;
}
