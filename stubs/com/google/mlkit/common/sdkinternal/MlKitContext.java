// Stand-in for ML Kit's com.google.mlkit.common.sdkinternal.MlKitContext.
package com.google.mlkit.common.sdkinternal;

import android.content.Context;

public class MlKitContext {
    private static final MlKitContext instance = new MlKitContext();
    public Context context;

    /**
     * This never throws when uninitialised, unlike ML Kit, and the context stays null until it is
     * set.
     */
    public static MlKitContext getInstance() {
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }
}
