package app.history;

/**
 * One row of the trans table, in column order: id, source_lan, source_txt, target_lan, target_txt,
 * current_time_millis, exist, collection.
 */
public class HistoryEntry {
    public final long id;
    public final String srcLang;
    public final String srcText;
    public final String trgLang;
    public final String trgText;
    public final long timeMillis;
    public final int exist;
    public final int collection;

    public HistoryEntry(long id, String srcLang, String srcText, String trgLang, String trgText, long timeMillis, int exist, int collection) {
        this.id = id;
        this.srcLang = srcLang;
        this.srcText = srcText;
        this.trgLang = trgLang;
        this.trgText = trgText;
        this.timeMillis = timeMillis;
        this.exist = exist;
        this.collection = collection;
    }
}
