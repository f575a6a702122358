// Stand-in for an androidx.activity observer pairing a listener with its owner (renamed library code).
package androidx.activity;

public final class h_2 {

    public final I_2 listener;
    public final n_2 owner;

    public h_2(I_2 listener, n_2 owner) {
        this.listener = listener;
        this.owner = owner;
    }
}
