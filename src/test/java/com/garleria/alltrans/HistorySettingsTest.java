/*
 * Robolectric tests that seed the history table directly, then drive HistoryActivity,
 * SettingsActivity and QuickSetActivity by clicks, reading results back from views, toasts and the
 * table. Seeding and checks each open their own HistoryDatabase helper and close the connection
 * before returning. HistoryActivity takes its mode from the remove extra: remove_collection lists
 * every row under History, and remove_history lists only collected rows under Collection. The row
 * counts assume the table starts empty in each test.
 */
package com.garleria.alltrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;


import app.history.HistoryDatabase;

import com.garleria.alltrans.viewui.HistoryActivity;
import com.garleria.alltrans.viewui.QuickSetActivity;
import com.garleria.alltrans.viewui.SettingsActivity;
import com.google.android.material.slider.Slider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/** History and collection lists, the settings screen and its feedback sheet, quick settings. */
@RunWith(RobolectricTestRunner.class)
public class HistorySettingsTest {

    /** Saves a row as the translation screen does; a collected row gets collection=1 as its star does. */
    private static long save(String source, String target, boolean collected) {
        HistoryDatabase database = new HistoryDatabase(RuntimeEnvironment.getApplication());
        try (SQLiteDatabase db = database.getWritableDatabase()) {
            ContentValues values = new ContentValues();
            values.put("source_lan", "en");
            values.put("source_txt", source);
            values.put("target_lan", "es");
            values.put("target_txt", target);
            values.put("current_time_millis", System.currentTimeMillis());
            // Insert returns the row id that the collection update and later flag checks key on.
            long id = db.insert("trans", null, values);
            if (collected) {
                ContentValues flag = new ContentValues();
                flag.put("collection", 1);
                db.update("trans", flag, "id = ?", new String[]{String.valueOf(id)});
            }
            return id;
        }
    }

    /**
     * Reads one int column of one row; the column name is spliced into the SQL, so callers pass
     * fixed names such as exist or collection.
     */
    private static int flag(long id, String column) {
        HistoryDatabase database = new HistoryDatabase(RuntimeEnvironment.getApplication());
        try (SQLiteDatabase db = database.getReadableDatabase();
             Cursor cursor = db.rawQuery("SELECT " + column + " FROM trans WHERE id = ?", new String[]{String.valueOf(id)})) {
            // Fails the test when no row has the id, so a removed row must still be present, only
            // marked.
            assertTrue(cursor.moveToFirst());
            return cursor.getInt(0);
        }
    }

    /**
     * Builds the activity with the chosen remove extra and runs it to resumed.
     */
    private static HistoryActivity open(String remove) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class).putExtra("remove", remove);
        return Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
    }

    private static ViewGroup list(HistoryActivity activity) {
        return (ViewGroup) activity.findViewById(R.id.historyList);
    }

    /** Whether a TextView under root shows text. */
    private static boolean shows(View root, String text) {
        // Exact whole-text match; a partial match does not count.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        // Searches depth first through every child and returns at the first match.
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads a field of the row at position among the list's direct children, where 0 is the newest
     * row.
     */
    private static String rowText(ViewGroup list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void historyAndCollectionListTheirRowsNewestFirst() {
        save("one", "uno", false);
        save("two", "dos", true);
        save("three", "tres", false);

        HistoryActivity history = open("remove_collection");
        ViewGroup rows = list(history);
        // History mode shows all three rows, newest first, so the last one saved is on top.
        assertEquals(3, rows.getChildCount());
        assertEquals("three", rowText(rows, 0, R.id.tvAppName));
        assertEquals("tres", rowText(rows, 0, R.id.tvTranslation));
        assertEquals("History", ((TextView) history.findViewById(R.id.tvToolbarTitle)).getText().toString());

        HistoryActivity collection = open("remove_history");
        rows = list(collection);
        // Collection mode shows only the row saved as collected.
        assertEquals(1, rows.getChildCount());
        assertEquals("dos", rowText(rows, 0, R.id.tvTranslation));
        assertEquals("Collection", ((TextView) collection.findViewById(R.id.tvToolbarTitle)).getText().toString());
    }

    @Test
    public void removeTakesSelectedRowsOffTheListAndMarksThem() {
        long one = save("one", "uno", false);
        long two = save("two", "dos", false);
        long three = save("three", "tres", false);

        HistoryActivity history = open("remove_collection");
        ViewGroup rows = list(history);
        TextView remove = history.findViewById(R.id.tvRemoval);
        // The remove control stays hidden until something is selected.
        assertEquals(View.GONE, remove.getVisibility());
        // newest first: three, two, one. Select "three" by its checkbox and "one" by a tap on the row.
        rows.getChildAt(0).findViewById(R.id.cbCheckbox).performClick();
        rows.getChildAt(2).performClick();
        // A tap on the row toggles the same checkbox that the box itself does.
        assertTrue(((CheckBox) rows.getChildAt(2).findViewById(R.id.cbCheckbox)).isChecked());
        assertEquals(View.VISIBLE, remove.getVisibility());

        remove.performClick();
        // Runs the work the removal posted to the main looper before the rows are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rows.getChildCount());
        assertEquals("two", rowText(rows, 0, R.id.tvAppName));
        assertEquals(View.GONE, remove.getVisibility());
        // In History mode, removal keeps rows but sets exist to 0; the unselected row keeps 1.
        assertEquals(0, flag(one, "exist"));
        assertEquals(1, flag(two, "exist"));
        assertEquals(0, flag(three, "exist"));
    }

    @Test
    public void selectionDoesNotOutliveAResume() {
        long one = save("one", "uno", false);
        long two = save("two", "dos", false);
        ActivityController<HistoryActivity> controller = Robolectric.buildActivity(HistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class).putExtra("remove", "remove_collection")).setup();
        HistoryActivity history = controller.get();
        // Position 1 is the older row, one.
        list(history).getChildAt(1).findViewById(R.id.cbCheckbox).performClick();
        controller.pause().resume();
        // the rebuilt rows are unchecked; only the row checked now goes
        list(history).getChildAt(0).findViewById(R.id.cbCheckbox).performClick();
        history.findViewById(R.id.tvRemoval).performClick();
        // one was checked before the resume but stays, which shows that the pause and resume
        // cleared its selection.
        assertEquals(1, flag(one, "exist"));
        assertEquals(0, flag(two, "exist"));
        assertEquals(1, list(history).getChildCount());
    }

    @Test
    public void removeWithNothingSelectedSaysSo() {
        save("one", "uno", false);
        HistoryActivity history = open("remove_collection");
        history.findViewById(R.id.tvRemoval).performClick();
        // With nothing selected, the click only shows this toast and leaves the list as it was.
        assertEquals("Nothing to remove.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list(history).getChildCount());
    }

    @Test
    public void feedbackSheetThanksAndCloses() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Clicking cgTheme shows the feedback bottom sheet.
        settings.findViewById(R.id.cgTheme).performClick();
        assertTrue(settings.bottomSheetDialog.isShowing());

        settings.bottomSheetDialog.findViewById(R.id.tvFeedbackSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(settings.bottomSheetDialog.isShowing());
        // Looks for the thanks text anywhere under the content view, so the check does not depend
        // on which view holds it.
        assertTrue(shows(settings.findViewById(android.R.id.content), "Thanks for your feedback!"));
    }

    @Test
    public void collectionRemoveOnlyUncollects() {
        long kept = save("two", "dos", true);
        HistoryActivity collection = open("remove_history");
        list(collection).getChildAt(0).findViewById(R.id.cbCheckbox).performClick();
        collection.findViewById(R.id.tvRemoval).performClick();
        // In Collection mode, removal clears collection and leaves exist at 1, so the row leaves
        // this list but stays in History.
        assertEquals(0, list(collection).getChildCount());
        assertEquals(0, flag(kept, "collection"));
        assertEquals(1, flag(kept, "exist"));
    }

    @Test
    public void speakerSpeaksTheTranslationAndBackCloses() {
        // Registers the default locale as available so the shadow text-to-speech accepts it.
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
        save("one", "uno", false);
        ActivityController<HistoryActivity> controller = Robolectric.buildActivity(HistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class).putExtra("remove", "remove_collection")).setup();
        HistoryActivity history = controller.get();
        list(history).getChildAt(0).findViewById(R.id.ivSpeaker).performClick();
        // The speaker speaks the target text, uno, not the source text.
        assertEquals("uno", shadowOf(history.textToSpeech).getLastSpokenText());

        history.findViewById(R.id.imageBtnBack).performClick();
        assertTrue(history.isFinishing());
        // Shutdown is checked only after destroy runs, where the activity releases its engine.
        controller.destroy();
        assertTrue(shadowOf(history.textToSpeech).isShutdown());
    }

    @Test
    public void settingsRowsOpenHistoryAndPolicyAndBackCloses() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // cgLang opens the Collection list, that is HistoryActivity with remove_history.
        settings.findViewById(R.id.cgLang).performClick();
        Intent history = shadowOf(settings).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("remove_history", history.getStringExtra("remove"));

        settings.findViewById(R.id.cgQuick).performClick();
        Intent policy = shadowOf(settings).getNextStartedActivity();
        // cgQuick opens the privacy policy page through an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://privacy-policy.example", policy.getDataString());

        // The back control finishes the screen rather than starting another one.
        settings.findViewById(R.id.imageBack).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void quickSettingsShowsItsViews() {
        QuickSetActivity quick = Robolectric.buildActivity(QuickSetActivity.class).setup().get();
        // The value control must be a material Slider, not a plain SeekBar.
        assertTrue(quick.findViewById(R.id.valueSeekBar) instanceof Slider);
        assertNotNull(quick.findViewById(R.id.quickToolbar));
    }
}
