// Stand-in for play-services' module install service binder proxy (renamed com.google.android.gms internal class).
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class ModuleInstallServiceProxy {
    public final IBinder remote;
    public final String descriptor;

    public ModuleInstallServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /** Sends the call one-way, then recycles the parcel. */
    public void transactOneWay(Parcel data, int code) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
