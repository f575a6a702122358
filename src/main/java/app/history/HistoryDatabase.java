/*
 * Stores translation history in a SQLite table named trans and reads it back as HistoryEntry
 * objects. The helper creates the table on first open and, on any upgrade, drops and recreates it,
 * discarding stored rows. getHistory selects rows whose exist flag is 1 and optionally keeps only
 * those whose collection flag is 1. It returns them in reverse of the order the cursor produced
 * them.
 */
package app.history;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;

public final class HistoryDatabase extends SQLiteOpenHelper {
    public HistoryDatabase(Context context) {
        // Schema version 1; raising it triggers onUpgrade, which wipes the table.
        super(context, "trw_trans_log.db", null, 1);
    }

    /**
     * Errors are logged and swallowed, so the result may be empty or hold only the rows read
     * before the failure, but it is never null. For example, with onlyCollection true a row with
     * exist 1 and collection 1 is kept while one with collection 0 is skipped.
     */
    public final ArrayList getHistory(boolean onlyCollection) {
        Cursor cursor = null;
        ArrayList arrayList = new ArrayList();
        try {
            // Opening the database here also makes the helper create or upgrade it on first use.
            SQLiteDatabase database = getWritableDatabase();
            try {
                cursor = database.rawQuery("SELECT id, source_lan, source_txt, target_lan, target_txt, current_time_millis, exist, collection FROM trans WHERE exist = ?", new String[]{"1"});
                if (cursor != null) {
                    int idx_id = cursor.getColumnIndex("id");
                    int source_lan = cursor.getColumnIndex("source_lan");
                    int source_text = cursor.getColumnIndex("source_txt");
                    int target_lan = cursor.getColumnIndex("target_lan");
                    int target_text = cursor.getColumnIndex("target_txt");
                    int current_time = cursor.getColumnIndex("current_time_millis");
                    int exist = cursor.getColumnIndex("exist");
                    int collection = cursor.getColumnIndex("collection");

                    // Rows are skipped entirely when the id column is absent from the cursor; the
                    // other column indexes are used as found.
                    if (cursor.moveToFirst()) {
                        do {
                            if (idx_id != -1) {
                                long id = cursor.getInt(idx_id);
                                String src_lan = cursor.getString(source_lan);
                                String src_text = cursor.getString(source_text);
                                String tgt_lan = cursor.getString(target_lan);
                                String tgt_text = cursor.getString(target_text);
                                long time = cursor.getLong(current_time);
                                int exist_flag = cursor.getInt(exist);
                                int collection_flag = cursor.getInt(collection);

                                if (exist_flag == 1 && (!onlyCollection || collection_flag == 1)) {
                                    arrayList.add(new HistoryEntry(id, src_lan, src_text, tgt_lan, tgt_text, time, exist_flag, collection_flag));
                                }
                            }
                        } while (cursor.moveToNext());
                    }
                }
            } catch (Throwable th) {
                // On failure inside the query block the database is closed before rethrowing, with
                // any close error attached as suppressed; the outer catch then logs the original
                // error.
                try {
                    if (database != null) {
                        database.close();
                    }
                } catch (Throwable ignore) {
                    th.addSuppressed(ignore);
                }
                throw th;
            }
            database.close();
        } catch (Exception e) {
            Log.d("SQLite: ", "at getHistory: " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The query has no ORDER BY, so this reverses whatever order SQLite returned the rows in.
        Collections.reverse(arrayList);
        return arrayList;
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS trans (id INTEGER PRIMARY KEY AUTOINCREMENT, source_lan TEXT, source_txt TEXT, target_lan TEXT, target_txt TEXT, current_time_millis INTEGER, exist INTEGER DEFAULT 1, collection INTEGER DEFAULT 0);");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Every upgrade loses all stored history because the table is dropped before it is
        // recreated.
        database.execSQL("DROP TABLE IF EXISTS trans");
        database.execSQL("CREATE TABLE IF NOT EXISTS trans (id INTEGER PRIMARY KEY AUTOINCREMENT, source_lan TEXT, source_txt TEXT, target_lan TEXT, target_txt TEXT, current_time_millis INTEGER, exist INTEGER DEFAULT 1, collection INTEGER DEFAULT 0);");
    }

}
