// Stand-in for an androidx.activity observer pairing a listener with its owner (renamed library code).
package androidx.activity;

public final class h_2 {

    public h_2(I_2 listener, n_2 owner) {
    }
}
