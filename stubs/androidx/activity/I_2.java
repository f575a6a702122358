// Stand-in for an androidx.activity listener interface (renamed library code).
package androidx.activity;

public interface I_2 {
}
