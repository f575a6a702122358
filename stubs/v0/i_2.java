// Stand-in for androidx.datastore DataStore (renamed).
package v0;

public interface i_2 {
    /** updateData(transform, continuation). */
    Object h(G4.p_2 transform, y4.d continuation);

    /** getData(). */
    T4.b_2 r();
}
