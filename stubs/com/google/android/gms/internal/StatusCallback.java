// Stand-in for a play-services status callback binder (renamed com.google.android.gms internal class).
package com.google.android.gms.internal;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public class StatusCallback extends Binder {
    public StatusCallback(TaskCompletionSource completion) {
    }
}
