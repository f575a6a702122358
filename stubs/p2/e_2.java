// Stand-in for a play-services binder proxy (renamed com.google.android.gms internal class).
package p2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class e_2 {
    public final IBinder b;
    public final String c;

    public e_2(IBinder remote, String descriptor) {
        this.b = remote;
        this.c = descriptor;
    }

    /** Sends the call one-way, then recycles the parcel. */
    public void f(Parcel data, int code) throws RemoteException {
        try {
            b.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
