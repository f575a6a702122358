// Stand-in for androidx.core.provider.FontProvider (only its ContentQueryWrapper).
package androidx.core.provider;

import android.database.Cursor;
import android.net.Uri;

public class FontProvider {

    public interface ContentQueryWrapper {
        Cursor query(Uri uri, String[] projection, String[] selectionArgs);

        void close();
    }
}
