// Stand-in for CameraX's DynamicRangesCompat defaults (renamed androidx.camera.camera2 internal class).
package u;

import app.text.CompositeAdapter;

public final class d {
    /** The compat for devices without dynamic range profiles. */
    public static final CompositeAdapter a = new CompositeAdapter((Object) null);
}
