// Stand-in for androidx.lifecycle.Observer (renamed library code): q = onChanged.
package androidx.lifecycle;

public interface A_2 {
    void q(Object value);
}
