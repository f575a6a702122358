// Stand-in for ML Kit's MlKitContext (renamed com.google.mlkit.common.sdkinternal class).
package i4;

import android.content.Context;

public class f_2 {
    private static final f_2 instance = new f_2();
    public Context context;

    /** getInstance(). */
    public static f_2 c() {
        return instance;
    }

    /** getApplicationContext(). */
    public Context b() {
        return context;
    }
}
