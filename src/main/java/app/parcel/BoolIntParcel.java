/*
 * Parcelable holding an int code and a boolean flag, rebuilt through the shared ParcelCreator with
 * selector 14. writeToParcel writes one framed object with two int fields: id 1 holds code and id
 * 2 holds enabled as 1 or 0.
 */
package app.parcel;

import events.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import base.BaseParcelable;

import creators.ParcelCreator;

public final class BoolIntParcel extends BaseParcelable {
    public static final Parcelable.Creator<BoolIntParcel> CREATOR = new ParcelCreator(14);
    public final int code;
    public final boolean enabled;

    public BoolIntParcel(int code, boolean enabled) {
        this.code = code;
        this.enabled = enabled;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        // Closes the frame with the start position that beginObject returned, so both calls must
        // pair up.
        ParcelWriter.finishObject(parcel, start);
    }
}
