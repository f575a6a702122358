package base;

import android.os.Parcelable;

/** Base of the play-services SafeParcelables. */
public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
