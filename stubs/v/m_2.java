// Stand-in for a CameraX device quirk (renamed androidx.camera.camera2 internal class).
package v;

public class m_2 {
}
