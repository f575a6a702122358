// Stand-in for CameraX's quirk container (renamed androidx.camera internal class).
package B;

public interface d0_2 {
    /** get(quirkClass). */
    Object b(Class quirkClass);
}
