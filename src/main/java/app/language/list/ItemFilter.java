/*
 * Serves two owners, chosen by kind. With kind 0, built from a LanguageAdapter, it keeps languages
 * whose name contains the query, ignoring case, and copies the matches into the adapter's
 * filteredLanguages. With kind 1, built with no arguments, it asks the owning SuggestionsAdapter
 * for a suggestions cursor and swaps it in. Filter runs performFiltering on its worker thread and
 * publishResults on the UI thread, so the adapters' displayed data only changes in publishResults.
 */
package app.language.list;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import com.garleria.alltrans.keepmodel.Language;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.widget.SuggestionsAdapter;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.cursoradapter.widget.CursorFilter;

public final class ItemFilter extends Filter {
    // 0: filters the language list, 1: queries search suggestions
    public final int kind;
    /**
     * The no-argument constructor leaves this null, so it must be assigned before any filtering or
     * string conversion runs.
     */
    public Object owner;

    public ItemFilter() {
        this.kind = 1;
    }

    @Override
    public CharSequence convertResultToString(Object obj) {
        switch (this.kind) {
            case 1:
                Cursor cursor = (Cursor) obj;
                // Only suggestions delegate; kind 0 falls back to Filter's default conversion.
                return ((SuggestionsAdapter) this.owner).convertToString(cursor);
            default:
                return super.convertResultToString(obj);
        }
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        Filter.FilterResults filterResults;
        switch (this.kind) {
            case 0:
                ArrayList matches = new ArrayList();
                // True for both null and "", so an empty query shows every language.
                boolean isEmpty = TextUtils.isEmpty(charSequence);
                LanguageAdapter languageAdapter = (LanguageAdapter)this.owner;
                if (isEmpty) {
                    matches.addAll(languageAdapter.languages);
                } else {
                    // Only the query is trimmed; for example " FR " becomes "fr", which matches
                    // "French" because that lowercases to "french".
                    String lowerQuery = charSequence.toString().toLowerCase().trim();
                    for (Language language : (ArrayList<Language>) languageAdapter.languages) {
                        if (language.getLanguage().toLowerCase().contains(lowerQuery)) {
                            matches.add(language);
                        }
                    }
                }
                // count is left unset for kind 0, because publishResults only reads values.
                filterResults = new Filter.FilterResults();
                filterResults.values = matches;
                break;
            default:
                SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) this.owner;
                // A null query is sent to the suggestions lookup as "".
                String query = charSequence == null ? "" : charSequence.toString();
                View view = suggestionsAdapter.mSearchView;
                Cursor cursor = null;
                // If either the view or its window is hidden, nothing is
                // queried and the result is an empty count with null values.
                if (view.getVisibility() == View.VISIBLE && view.getWindowVisibility() == View.VISIBLE) {
                    try {
                        cursor = suggestionsAdapter.getSearchManagerSuggestions(suggestionsAdapter.mSearchable, query);
                        if (cursor != null) {
                            // runs the query here, on the filtering thread
                            cursor.getCount();
                        }
                    } catch (RuntimeException e) {
                        // A failing query is logged and treated like no cursor, so the current
                        // suggestions stay unchanged.
                        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                        cursor = null;
                    }
                }
                filterResults = new Filter.FilterResults();
                if (cursor != null) {
                    // count and values come from the same cursor, so they always agree.
                    filterResults.count = cursor.getCount();
                    filterResults.values = cursor;
                } else {
                    filterResults.count = 0;
                    filterResults.values = null;
                }
                break;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        switch (this.kind) {
            case 0:
                LanguageAdapter languageAdapter = (LanguageAdapter)this.owner;
                // values is never null here, because the kind 0 branch of performFiltering always
                // stores a list, even an empty one.
                languageAdapter.filteredLanguages.clear();
                languageAdapter.filteredLanguages.addAll((List) filterResults.values);
                // Notifying the observers rebinds every visible row against the new
                // filteredLanguages contents.
                languageAdapter.mObservable.notifyChanged();
                return;
            default:
                CursorFilter.CursorFilterClient cursorAdapter = (CursorFilter.CursorFilterClient) this.owner;
                Cursor cursor = ((CursorAdapter) cursorAdapter).mCursor;
                Object obj = filterResults.values;
                // Null results, from a hidden view or a failed query, keep the current cursor, and
                // the same cursor object is not swapped for itself.
                if (obj != null && obj != cursor) {
                    ((SuggestionsAdapter) cursorAdapter).changeCursor((Cursor) obj);
                }
        }
    }

    public ItemFilter(LanguageAdapter languageAdapter) {
        // Kind 0 selects the language-list branches in all three overridden methods.
        this.kind = 0;
        this.owner = languageAdapter;
    }
}
