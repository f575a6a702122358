// Stand-in for a play-services-measurement client (renamed com.google.android.gms.internal.measurement class).
package com.google.android.gms.internal.measurement;

public class h0_2 {
    /** Runs a queued measurement call. */
    public void b(q0_2 call) {
        call.run();
    }
}
