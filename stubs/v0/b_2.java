// Stand-in for androidx.datastore CorruptionHandler (renamed).
package v0;

public interface b_2 {
    /** handleCorruption(exception). */
    Object m(a_2 exception);
}
