// Stand-in for a CameraX camera quirk holding a value (renamed androidx.camera.camera2 internal class).
package v;

public class a_2 {
    public Object a;
}
