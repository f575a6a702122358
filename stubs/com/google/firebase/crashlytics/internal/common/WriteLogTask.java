// Stand-in for Crashlytics' "write log entry" task (renamed com.google.firebase.crashlytics internal class); there is no log file here.
package com.google.firebase.crashlytics.internal.common;

public class WriteLogTask implements Runnable {
    public WriteLogTask(CrashlyticsController controller, long timestamp, String message) {
    }

    @Override
    public void run() {
    }
}
