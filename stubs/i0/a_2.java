// Stand-in for androidx.core's font ContentProvider query interface (renamed androidx.core.provider class).
package i0;

import android.database.Cursor;
import android.net.Uri;

public interface a_2 {
    Cursor k(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
