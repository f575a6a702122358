// Stand-in for ML Kit's com.google.mlkit.common.sdkinternal.LazyInstanceMap: creates an instance per key.
package com.google.mlkit.common.sdkinternal;

public abstract class LazyInstanceMap {
    public LazyInstanceMap(int arity) {
    }

    public abstract Object create(Object key);
}
