/*
 * Adds a mutable checked flag to HistoryEntry; every constructor argument passes unchanged to
 * HistoryEntry.
 */
package app.language.list;

import app.history.HistoryEntry;

public final class HistoryItem extends HistoryEntry {
    public boolean checked;

    public HistoryItem(long id, String srcLang, String srcText, String trgLang, String trgText, long timeMillis, int exist, int collection) {
        super(id, srcLang, srcText, trgLang, trgText, timeMillis, exist, collection);
    }
}
