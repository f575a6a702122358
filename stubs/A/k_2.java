// Stand-in for firebase-components ComponentContainer (renamed com.google.firebase.components class).
package A;

public interface k_2 {
    /** get(type). */
    Object b(Class type);
}
