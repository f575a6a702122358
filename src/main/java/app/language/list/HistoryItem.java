package app.language.list;

import app.history.HistoryEntry;

/**
 * checked keeps the row's selection while views are recycled.
 */
public final class HistoryItem extends HistoryEntry {
    public boolean checked;

    public HistoryItem(long id, String date, String srcText, String srcLang, String trgText, long duration, int flag, int cat) {
        super(id, date, srcText, srcLang, trgText, duration, flag, cat);
    }
}
