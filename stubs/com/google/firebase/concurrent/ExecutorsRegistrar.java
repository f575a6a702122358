// Stand-in for firebase-common com.google.firebase.concurrent.ExecutorsRegistrar (no Firebase executors exist here).
package com.google.firebase.concurrent;

import providers.ValueProvider;

public class ExecutorsRegistrar {
    public static ValueProvider BG_EXECUTOR;
    public static ValueProvider LITE_EXECUTOR;
    public static ValueProvider BLOCKING_EXECUTOR;
}
