// Stand-in for an androidx.activity observer pairing a listener with its owner (renamed library
// code whose real name is not known).
package androidx.activity;

public final class HostObserver {

    public HostObserver(HostListener listener, ObserverHost owner) {
    }
}
