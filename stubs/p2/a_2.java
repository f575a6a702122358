// Stand-in for play-services ModuleInstall options (renamed com.google.android.gms internal Parcelable).
package p2;

import android.os.Parcel;
import android.os.Parcelable;

public class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
