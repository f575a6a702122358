// Stand-in for androidx.core.view.ContentInfoCompat (only its Compat).
package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoCompat {

    public interface Compat {
        ContentInfo getWrapped();

        int getFlags();

        int getSource();

        ClipData getClip();
    }
}
