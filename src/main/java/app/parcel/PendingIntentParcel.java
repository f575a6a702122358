/*
 * Parcelable that carries one PendingIntent and is rebuilt through ParcelCreator selector 13.
 * writeToParcel frames a single field with id 1 and passes the caller's flags to the nested write.
 */
package app.parcel;

import events.ParcelWriter;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import base.BaseParcelable;

import creators.ParcelCreator;

public final class PendingIntentParcel extends BaseParcelable {
    public static final Parcelable.Creator<PendingIntentParcel> CREATOR = new ParcelCreator(13);
    public final PendingIntent intent;

    public PendingIntentParcel(PendingIntent pendingIntent) {
        this.intent = pendingIntent;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.intent, flags);
        ParcelWriter.finishObject(parcel, start);
    }
}
