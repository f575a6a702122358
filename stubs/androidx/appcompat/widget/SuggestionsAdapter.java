// Stand-in for androidx.appcompat.widget.SuggestionsAdapter (SearchView's); there is no searchable here.
package androidx.appcompat.widget;

import android.database.Cursor;
import android.view.View;

import androidx.cursoradapter.widget.CursorAdapter;

public class SuggestionsAdapter extends CursorAdapter {
    public View mSearchView;
    /** The SearchableInfo. */
    public Object mSearchable;

    /** The suggestion's first column. */
    public CharSequence convertToString(Cursor cursor) {
        return cursor == null ? null : cursor.getString(0);
    }

    /** No suggestion provider exists. */
    public Cursor getSearchManagerSuggestions(Object searchable, String query) {
        return null;
    }

    public void changeCursor(Cursor cursor) {
        Cursor old = mCursor;
        mCursor = cursor;
        if (old != null && old != cursor) old.close();
    }
}
