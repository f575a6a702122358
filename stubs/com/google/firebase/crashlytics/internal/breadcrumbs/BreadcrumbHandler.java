// Stand-in for Crashlytics' com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler (the one CrashlyticsCore registers).
package com.google.firebase.crashlytics.internal.breadcrumbs;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public class BreadcrumbHandler {
    public CrashlyticsCore crashlyticsCore;
}
