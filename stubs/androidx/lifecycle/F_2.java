// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (renamed library code): V resumed count,
// U started count, W pause sent, X stop sent, Z the lifecycle.
package androidx.lifecycle;

public class F_2 {

    public int V;
    public int U;
    public boolean W = true;
    public boolean X = true;
    public final Lifecycle Z = new Lifecycle();
}
