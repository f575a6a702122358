/*
 * Handles the remove button on the history screen by first updating the database rows for the
 * selected ids, then taking the pending positions out of the adapter, and finally refreshing the
 * empty-state views. It reads and clears the activity's selectedIds and pendingIds, so both sets
 * start empty on the next click. Database failures are only logged, so the list on screen still
 * changes even when the update fails.
 */
package app.listeners;

import app.callbacks.ActivityBinding;
import app.events.SnackbarUtil;
import app.history.HistoryDatabase;
import app.language.list.HistoryAdapter;
import app.translate.IntComparator;

import com.garleria.alltrans.viewui.HistoryActivity;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import com.garleria.alltrans.R;

public final class RemoveTranslationsListener implements View.OnClickListener {
    /**
     * Created on the first click that reaches the database and reused on later clicks.
     */
    public HistoryDatabase dbHelper;
    public final HistoryActivity activity;

    public final HistoryAdapter adapter;

    public RemoveTranslationsListener(HistoryActivity activity, HistoryAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // With nothing selected, only a toast appears and neither the database nor the list is
        // touched.
        if (this.activity.selectedIds.isEmpty()) {
            SnackbarUtil.showToast(activity, "Nothing to remove.");
            return;
        }

        // in remove mode the rows are marked as gone, otherwise they only leave the collection
        if (!this.activity.selectedIds.isEmpty()) {
            // The ids are copied into a list before they are used, so clearing selectedIds
            // afterwards cannot disturb the update loop.
            ArrayList<Long> selectedItems = new ArrayList<>(this.activity.selectedIds);
            if (!this.activity.removeMode) {
                if (this.dbHelper == null) {
                    this.dbHelper = new HistoryDatabase(activity);
                }

                SQLiteOpenHelper helper = this.dbHelper;

                if (!selectedItems.isEmpty()) {
                    // try-with-resources closes the database after the loop, and also when an
                    // update throws.
                    try (SQLiteDatabase db = helper.getWritableDatabase()) {
                        ContentValues values = new ContentValues();
                        values.put("collection", 0);

                        for (Iterator<Long> iterator = selectedItems.iterator(); iterator.hasNext(); ) {
                            Long item = iterator.next();
                            // Each id is updated by itself in the "trans" table; an id with no
                            // matching row changes nothing.
                            db.update("trans", values, "id = ?", new String[]{String.valueOf(item)});
                        }
                    } catch (Exception e) {

                        Log.d("SQLite: ", "at removeTranslations: " + e.getMessage());
                    }
                }
            } else {
                if (this.dbHelper == null) {
                    this.dbHelper = new HistoryDatabase(activity);
                }

                SQLiteOpenHelper helper = this.dbHelper;

                if (!selectedItems.isEmpty()) {
                    try (SQLiteDatabase db = helper.getWritableDatabase()) {
                        ContentValues values = new ContentValues();
                        values.put("exist", 0);

                        for (Iterator<Long> iterator = selectedItems.iterator(); iterator.hasNext(); ) {
                            Long item = iterator.next();
                            db.update("trans", values, "id = ?", new String[]{String.valueOf(item)});
                        }
                    } catch (Exception e) {

                        Log.d("SQLite: ", "at removeTranslations: " + e.getMessage());
                    }
                }
            }

            // This runs even if the update threw, so a failed removal is not retried on the next
            // click.
            this.activity.selectedIds.clear();
        }

        // remove the marked rows from the list on screen
        // keep item in database
        if (!this.activity.pendingIds.isEmpty()) {
            ArrayList<Integer> items = new ArrayList<>(this.activity.pendingIds);

            IntComparator positionComparator = new IntComparator(6);
            // Each removal shifts the items after it down by one, so the order the comparator
            // gives decides which rows the later positions point to.
            if (items.size() > 1) Collections.sort(items, positionComparator);

            if (!items.isEmpty()) {
                for (Integer position : items) {
                    // intValue() selects List.remove(int), which removes by index; passing the
                    // Integer object would remove by value instead.
                    adapter.items.remove(position.intValue());
                    adapter.mObservable.notifyItemRemoved(position.intValue());
                }
            }
            this.activity.pendingIds.clear();
        }

        ActivityBinding binding = this.activity.binding;
        TextView removeLabel = (TextView) binding.emptyView;
        // The remove label is hidden after every removal, whether or not any rows are left.
        removeLabel.setVisibility(View.GONE);
        // With no rows left, the empty-state text shows as it does on opening.
        if (adapter.items.isEmpty()) {
            TextView emptyText = (TextView) binding.second;
            emptyText.setText(this.activity.removeMode ? R.string.history_empty : R.string.collection_empty);
            emptyText.setVisibility(View.VISIBLE);
        }

    }
}
