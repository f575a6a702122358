// Stand-in for androidx.cursoradapter.widget.CursorAdapter.
package androidx.cursoradapter.widget;

import android.database.Cursor;

/**
 * Unlike the library class, this does not extend BaseAdapter.
 */
public abstract class CursorAdapter implements CursorFilter.CursorFilterClient {
    public Cursor mCursor;
}
