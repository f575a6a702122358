// Stand-in for firebase-components ComponentFactory (renamed com.google.firebase.components interface).
package t3;

public interface d {
    /** create(container). */
    Object a(A.k_2 container);
}
