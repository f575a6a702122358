// Stand-in for firebase-common com.google.firebase.concurrent.ExecutorsRegistrar (no Firebase executors exist here).
package com.google.firebase.concurrent;

import com.google.firebase.inject.Provider;

public class ExecutorsRegistrar {
    public static Provider BG_EXECUTOR;
    public static Provider LITE_EXECUTOR;
    public static Provider BLOCKING_EXECUTOR;
}
