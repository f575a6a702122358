package app.history;

/**
 * One row of the trans table, in column order: id, source_lan, source_txt, target_lan, target_txt,
 * current_time_millis, exist, collection.
 */
public class HistoryEntry {
    public final long id;
    public final String date;
    public final String srcText;
    public final String srcLang;
    public final String trgText;
    public final long duration;
    public final int flag;
    public final int cat;

    public HistoryEntry(long id, String date, String srcText, String srcLang, String trgText, long duration, int flag, int cat) {
        this.id = id;
        this.date = date;
        this.srcText = srcText;
        this.srcLang = srcLang;
        this.trgText = trgText;
        this.duration = duration;
        this.flag = flag;
        this.cat = cat;
    }
}
