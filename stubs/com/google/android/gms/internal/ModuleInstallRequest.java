// Stand-in for play-services ModuleInstall request options (renamed com.google.android.gms internal Parcelable).
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class ModuleInstallRequest implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
