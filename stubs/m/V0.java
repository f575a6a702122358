// Stand-in for appcompat's SearchView.OnQueryTextListener as the app's renamed copy names it (i = onQueryTextChange).
package m;

import androidx.appcompat.widget.SearchView;

public interface V0 extends SearchView.OnQueryTextListener {
    /** The query text changed. */
    void i(String query);

    @Override
    default boolean onQueryTextChange(String newText) {
        i(newText);
        return true;
    }

    /** Submitting filters nothing more than the typed text already did. */
    @Override
    default boolean onQueryTextSubmit(String query) {
        return false;
    }
}
