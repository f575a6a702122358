// Stand-in for a play-services-measurement builder (renamed com.google.android.gms.internal.measurement class).
package com.google.android.gms.internal.measurement;

public class KeyBuilder {
    public Object session;
    public Object index;
}
