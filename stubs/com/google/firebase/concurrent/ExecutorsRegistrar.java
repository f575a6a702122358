// Stand-in for firebase-common com.google.firebase.concurrent.ExecutorsRegistrar (no Firebase executors exist here).
package com.google.firebase.concurrent;

import components.LazyValue;

public class ExecutorsRegistrar {
    public static LazyValue a;
    public static LazyValue b;
    public static LazyValue c;
}
