// Stand-in for an appcompat query listener (renamed androidx.appcompat.widget interface).
package m;

public interface V0 {
    /** The query text changed. */
    void i(String query);
}
