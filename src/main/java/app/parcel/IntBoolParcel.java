/*
 * Parcelable with the same two values as BoolIntParcel but the opposite field ids. Id 1 holds
 * enabled as 1 or 0 and id 2 holds code, and the creator selector is 12. A reader matches by id,
 * so the order of the two writes sets the layout.
 */
package app.parcel;

import events.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import base.BaseParcelable;

import creators.ParcelCreator;

public final class IntBoolParcel extends BaseParcelable {
    public static final Parcelable.Creator<IntBoolParcel> CREATOR = new ParcelCreator(12);
    public final boolean enabled;
    public final int code;

    public IntBoolParcel(int code, boolean enabled) {
        this.enabled = enabled;
        this.code = code;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.code);
        ParcelWriter.finishObject(parcel, start);
    }
}
