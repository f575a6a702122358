// Stand-in for a play-services binder proxy base (renamed com.google.android.gms.internal class).
package n2;

import android.os.IBinder;

public class a_2 {
    public final IBinder b;
    public final String c;

    public a_2(IBinder remote, String descriptor) {
        this.b = remote;
        this.c = descriptor;
    }
}
