// Stand-in for an androidx.activity listener interface (renamed library code whose real name is not known).
package androidx.activity;

public interface HostListener {
}
