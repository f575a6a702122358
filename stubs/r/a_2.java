// Stand-in for CameraX's Camera2 request options (renamed androidx.camera.camera2 internal class).
package r;

public class a_2 {
}
