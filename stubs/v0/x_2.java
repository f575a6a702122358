// Stand-in for androidx.datastore's init-data API (renamed).
package v0;

public class x_2 {
    /** Runs the init step; no migrations exist here. */
    public void a(g step) {
    }
}
