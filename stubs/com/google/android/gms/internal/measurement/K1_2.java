// Stand-in for a play-services-measurement builder (renamed com.google.android.gms.internal.measurement class).
package com.google.android.gms.internal.measurement;

public class K1_2 {
    public Object V;
    public Object W;
}
