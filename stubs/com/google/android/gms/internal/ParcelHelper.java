// Stand-in for a play-services parcel helper (renamed com.google.android.gms internal class).
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.Parcel;

public final class ParcelHelper {
    /** Writes a binder (or null) into the parcel. */
    public static void writeStrongBinder(Parcel parcel, Object binder) {
        parcel.writeStrongBinder(binder instanceof IBinder ? (IBinder) binder : null);
    }
}
