// Stand-in for a play-services parcel helper (renamed com.google.android.gms internal class).
package w2;

import android.os.IBinder;
import android.os.Parcel;

public final class a_2 {
    /** Writes a binder (or null) into the parcel. */
    public static void c(Parcel parcel, Object binder) {
        parcel.writeStrongBinder(binder instanceof IBinder ? (IBinder) binder : null);
    }
}
