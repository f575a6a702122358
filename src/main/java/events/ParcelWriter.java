package events;

import android.os.Parcel;
import android.os.Parcelable;

/** Writes SafeParcelable fields: a header (id, size) per field inside an object header. */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Writes the object header with a size placeholder; returns where the size goes. */
    public static int beginObject(Parcel parcel, int header) {
        parcel.writeInt(-65536 | header);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt((size << 16) | id);
    }

    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginObject(parcel, id);
        value.writeToParcel(parcel, flags);
        finishObject(parcel, start);
    }
}
