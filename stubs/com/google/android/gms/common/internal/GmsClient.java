// Stand-in for play-services-base com.google.android.gms.common.internal.GmsClient.
package com.google.android.gms.common.internal;

public class GmsClient {
    public Object service;

    /**
     * Returns the field as it is, without the library's connection check.
     */
    public Object getService() {
        return service;
    }
}
