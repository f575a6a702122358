// Stand-in for CameraX ImageCapture.OutputFileOptions (renamed androidx.camera.core class).
package l2;

import java.io.File;

public class l_2 {
    public final File file;

    public l_2(File file) {
        this.file = file;
    }
}
