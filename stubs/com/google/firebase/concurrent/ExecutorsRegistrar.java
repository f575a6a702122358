// Stand-in for firebase-common com.google.firebase.concurrent.ExecutorsRegistrar (no Firebase executors exist here).
package com.google.firebase.concurrent;

import providers.ValueProvider;

public class ExecutorsRegistrar {
    public static ValueProvider a;
    public static ValueProvider b;
    public static ValueProvider c;
}
