/*
 * Robolectric tests that drive the language picker, LanguageChangeActivity, by clicking its views
 * and then reading back the shared preferences object it writes to. The helpers open the picker in
 * one of two ways: through the main screen's labels, or directly with an intent whose "choose_t"
 * extra selects the target side. Rows are then found by the text of their name field. Picks made
 * in one picker are visible to the next one opened, so tests build state by opening and closing
 * several pickers in order. Every test starts from cleared preferences because the singleton
 * outlives each test.
 */
package com.garleria.alltrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleria.alltrans.keepmodel.PreferenceLanguageUtils;
import com.garleria.alltrans.viewui.LanguageChangeActivity;
import com.garleria.alltrans.viewui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The language picker: both sides, the search, the recent list, swap, flags and the first-run target. */
@RunWith(RobolectricTestRunner.class)
public class LanguageChoiceTest {

    /**
     * The activities under test and the assertions both read this singleton, so values put here
     * are exactly what the screens see.
     */
    private static final PreferenceLanguageUtils PREFS = PreferenceLanguageUtils.INSTANCE;

    /** PreferenceLanguageUtils keeps its preferences object across tests; start each one empty. */
    @Before
    public void freshPreferences() {
        // Without this, a language picked in one test would appear in the next test's recent list
        // or change its defaults.
        PREFS.clear();
    }

    /** Opens the picker as the main screen's label `labelId` does (codes 2 and 3). */
    private static LanguageChangeActivity openFrom(MainActivity main, int labelId) {
        main.findViewById(labelId).performClick();
        // In Robolectric the click only records the intent, so the picker is built from that same
        // intent and receives whatever extras the main screen attached.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LanguageChangeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LanguageChangeActivity.class, intent).setup().get();
    }

    /**
     * The source case leaves "choose_t" absent rather than setting it to false, so the picker must
     * treat a missing extra as the source side.
     */
    private static LanguageChangeActivity open(boolean target) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageChangeActivity.class);
        if (target) intent.putExtra("choose_t", true);
        return Robolectric.buildActivity(LanguageChangeActivity.class, intent).setup().get();
    }

    /**
     * Reads each attached child's tvNftName text in child order, so the result shows the order the
     * list laid out its rows; rows not attached as children are not counted.
     */
    private static List<String> names(ViewGroup list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvNftName)).getText().toString());
        }
        return names;
    }

    private static View row(ViewGroup list, String name) {
        // indexOf takes the first row with that name, and the assertion message lists every name
        // so a missing row shows what was there instead.
        int index = names(list).indexOf(name);
        assertTrue(name + " in " + names(list), index >= 0);
        return list.getChildAt(index);
    }

    /** The resource the row's flag drawable was loaded from. */
    private static int flagOf(ViewGroup list, String name) {
        // In each row the flag image has the id tvPrice.
        ImageView flag = row(list, name).findViewById(R.id.tvPrice);
        assertNotNull(flag.getDrawable());
        // getCreatedFromResId reports which resource the drawable was loaded from, which lets a
        // test tell a language's own flag from the default one.
        return shadowOf(flag.getDrawable()).getCreatedFromResId();
    }

    private static void pick(boolean target, String name) {
        LanguageChangeActivity picker = open(target);
        row(picker.findViewById(R.id.rvLanguages), name).performClick();
        // Each pick must close the picker, so the next open builds a fresh activity that reloads
        // the saved state.
        assertTrue(picker.isFinishing());
    }

    @Test
    public void pickingSpanishAsTargetShowsOnMainScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        LanguageChangeActivity picker = openFrom(main, R.id.targetLanguage);
        // The main screen is paused while the picker is in front and resumed after the pick, which
        // checks that it refreshes its label from the stored preference on resume.
        controller.pause();
        ViewGroup all = picker.findViewById(R.id.rvLanguages);
        assertEquals(R.mipmap.z_es, flagOf(all, "Spanish"));
        // Arabic has no flag of its own here, so its row falls back to default_flag.
        assertEquals(R.drawable.default_flag, flagOf(all, "Arabic"));

        row(all, "Spanish").performClick();

        assertTrue(picker.isFinishing());
        assertEquals("Spanish", PREFS.getString("language_target", ""));
        // The default "English" lets this pass whether the source is stored as English or was
        // never written at all.
        assertEquals("English", PREFS.getString("language_source", "English"));
        controller.resume();
        assertEquals("Spanish", ((TextView) main.findViewById(R.id.targetLanguage)).getText().toString());
    }

    @Test
    public void sourceSideTabsChooseWhichPreferenceIsSet() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LanguageChangeActivity picker = openFrom(main, R.id.sourceLanguage);
        TextView source = picker.findViewById(R.id.tvSource);
        TextView target = picker.findViewById(R.id.tvTarget);

        // Tapping a tab colors it primary and the other tab secondary; the active tab decides
        // which preference a row click writes.
        target.performClick();
        assertEquals(picker.getColor(R.color.color_primary), target.getCurrentTextColor());
        assertEquals(picker.getColor(R.color.color_secondary), source.getCurrentTextColor());
        source.performClick();
        assertEquals(picker.getColor(R.color.color_primary), source.getCurrentTextColor());
        row(picker.findViewById(R.id.rvLanguages), "French").performClick();

        assertEquals("French", PREFS.getString("language_source", ""));
        // Besides storing the pick, the picker writes the chosen name into the source tab's own
        // text.
        assertEquals("French", source.getText().toString());
        // The "none" default proves the target key was never written by a source-side pick.
        assertEquals("none", PREFS.getString("language_target", "none"));
    }

    @Test
    public void searchLeavesOnlyMatchingRowsAndCloseRestoresAll() throws Exception {
        LanguageChangeActivity picker = open(false);
        ViewGroup all = picker.findViewById(R.id.rvLanguages);
        int full = all.getChildCount();
        EditText query = picker.findViewById(androidx.appcompat.R.id.search_src_text);

        query.setText("spa");
        // Filtering finishes off the main thread, so the loop alternates between draining the main
        // looper and sleeping 50 ms, up to 400 rounds (about 20 s), until the row count changes.
        for (int i = 0; i < 400 && all.getChildCount() == full; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(List.of("Spanish"), names(all));

        // The close button clears the query, and the empty query brings back every row.
        picker.findViewById(androidx.appcompat.R.id.search_close_btn).performClick();
        for (int i = 0; i < 400 && all.getChildCount() != full; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("", query.getText().toString());
        assertEquals(full, all.getChildCount());
    }

    @Test
    public void recentListMovesARepeatToTheFrontAndKeepsFive() {
        // Source and target picks share one recent list: German, then Spanish, then German again
        // gives German, Spanish, with the repeat moved to the front and not duplicated.
        pick(false, "German");
        pick(true, "Spanish");
        pick(false, "German");
        assertEquals(List.of("German", "Spanish"), names(open(false).findViewById(R.id.rvRecent)));

        for (String name : new String[]{"French", "Italian", "Dutch", "Polish"}) {
            // After these four picks there are six distinct languages; only the newest five are
            // kept, so Spanish, the oldest, drops out.
            pick(true, name);
        }
        LanguageChangeActivity picker = open(false);
        ViewGroup recent = picker.findViewById(R.id.rvRecent);
        assertEquals(List.of("Polish", "Dutch", "Italian", "French", "German"), names(recent));

        // A pick from the recent list stores it too.
        row(recent, "Italian").performClick();
        assertEquals("Italian", PREFS.getString("language_source", ""));
        // The chosen Italian moves to the front and the other entries keep their relative order.
        assertEquals(List.of("Italian", "Polish", "Dutch", "French", "German"), names(recent));
    }

    @Test
    public void swapExchangesTheLanguagesAndBackLeavesThem() {
        PREFS.putString("language_source", "English");
        PREFS.putString("language_target", "Spanish");
        LanguageChangeActivity picker = open(false);
        // Back closes the picker without touching either stored language.
        picker.findViewById(R.id.ivBack).performClick();
        assertTrue(picker.isFinishing());
        assertEquals("Spanish", PREFS.getString("language_target", ""));

        picker = open(false);
        // Swap exchanges the two stored languages, updates the source tab's text and closes the
        // picker in one step.
        picker.findViewById(R.id.ivSwap).performClick();

        assertTrue(picker.isFinishing());
        assertEquals("Spanish", PREFS.getString("language_source", ""));
        assertEquals("English", PREFS.getString("language_target", ""));
        assertEquals("Spanish", ((TextView) picker.findViewById(R.id.tvSource)).getText().toString());
    }

    @Test
    @Config(qualifiers = "es-rES")
    public void firstRunTakesTheTargetFromTheDeviceLocaleOnce() {
        // The es-rES qualifier gives the device a Spanish locale, which the application's onCreate
        // turns into the stored target on first run and then clears the first-run flag.
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        app.onCreate();
        assertEquals("Spanish", PREFS.getString("language_target", ""));
        assertFalse(PREFS.isFirstTime());

        PREFS.putString("language_target", "French");
        // A second onCreate acts like a later start: with the first-run flag already cleared, the
        // target that was changed to French is left alone.
        app.onCreate();
        assertEquals("French", PREFS.getString("language_target", ""));
    }
}
