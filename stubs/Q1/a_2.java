// Stand-in for a javax.inject-style Provider (renamed library interface).
package Q1;

public interface a_2 {
    /** get(). */
    Object D();
}
