// Stand-in for appcompat's SearchView SuggestionsAdapter (renamed androidx.appcompat.widget class); there is no searchable here.
package m;

import android.database.Cursor;
import android.view.View;

public class a1_2 extends s0.a_2 {
    /** The SearchView. */
    public View e0;
    /** The SearchableInfo. */
    public Object f0;

    /** convertToString(cursor): the suggestion's first column. */
    public CharSequence c(Cursor cursor) {
        return cursor == null ? null : cursor.getString(0);
    }

    /** getSearchManagerSuggestions(searchable, query): no suggestion provider exists. */
    public Cursor g(Object searchable, String query) {
        return null;
    }

    /** changeCursor(cursor). */
    public void b(Cursor cursor) {
        Cursor old = W;
        W = cursor;
        if (old != null && old != cursor) old.close();
    }
}
