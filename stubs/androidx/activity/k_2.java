// Stand-in for an androidx.activity holder of a pending Runnable (renamed library code).
package androidx.activity;

public class k_2 {

    public Runnable V;
}
