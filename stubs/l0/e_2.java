// Stand-in for androidx.core ContentInfoCompat.Compat (renamed androidx.core.view interface).
package l0;

import android.content.ClipData;
import android.view.ContentInfo;

public interface e_2 {
    ContentInfo n();

    int j();

    int o();

    ClipData d();
}
