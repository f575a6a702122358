/*
 * Drives the main and result screens under Robolectric, with an HttpServer from LocalServers
 * started before each test and English to Spanish stored as the language pair. translate() types
 * text on the main screen, catches the intent that the translate button starts, builds the result
 * screen from it and polls until the placeholder text is replaced. savedRows reads the trans table
 * through HistoryDatabase, so tests can check what a translation stored. The tests cover a
 * successful translation and its row, blank input, failure text for a French target and for a
 * stopped server, the collect toggle, speech input and copying to the clipboard.
 */
package com.garleria.alltrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.widget.ImageView;
import android.widget.TextView;

import app.history.HistoryDatabase;

import com.garleria.alltrans.keepmodel.PreferenceLanguageUtils;
import com.garleria.alltrans.viewui.MainActivity;
import com.garleria.alltrans.viewui.TextResultActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import standin.LocalServers;

/** Text typed on the main screen, translated on the result screen, and the result screen's buttons. */
@RunWith(RobolectricTestRunner.class)
public class TextTranslationTest {

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServers.start(0);
        // Each test starts from English to Spanish, because one test changes the target and the
        // stored preferences would otherwise carry over.
        PreferenceLanguageUtils.INSTANCE.putString("language_source", "English");
        PreferenceLanguageUtils.INSTANCE.putString("language_target", "Spanish");
    }

    @After
    public void stopServer() {
        // A delay of 0 closes the server at once, without waiting for exchanges still in progress.
        server.stop(0);
    }

    private static MainActivity mainScreen() {
        // setup() takes the activity through create, start and resume, so the binding's views
        // exist and accept clicks.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Types the text on the main screen, taps translate and returns the intent it started (or null). */
    private static Intent typeAndTranslate(MainActivity main, String text) {
        main.binding.etText.setText(text);
        main.binding.translateText.performClick();
        // Gives null when the click started nothing, which emptyInputOpensNothing relies on; the
        // intent is also taken off the queue.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Opens the result screen from the main screen and waits until the request has finished. */
    private static TextResultActivity translate(String text) throws InterruptedException {
        Intent next = typeAndTranslate(mainScreen(), text);
        // Fails here, with a NullPointerException, if the click started no activity.
        assertEquals(TextResultActivity.class.getName(), next.getComponent().getClassName());
        // Building from the caught intent hands the result screen whatever extras the main screen
        // put in it.
        TextResultActivity result = Robolectric.buildActivity(TextResultActivity.class, next).setup().get();
        // Robolectric's paused main looper runs posted work only on idle(), so each round idles it
        // and then sleeps 50 ms; 400 rounds cap the wait near 20 seconds, after which the
        // placeholder is returned and the caller's assertion fails.
        for (int i = 0; i < 400 && "translating...".equals(translatedText(result)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return result;
    }

    private static String translatedText(TextResultActivity activity) {
        return ((TextView) activity.binding.translatedText).getText().toString();
    }

    /** The saved `trans` rows as "source_lan|source_txt|target_lan|target_txt|collection" lines. */
    private static String savedRows(Context context) {
        StringBuilder rows = new StringBuilder();
        // Try-with-resources closes the cursor first, then the database, in reverse order of
        // declaration.
        try (SQLiteDatabase db = new HistoryDatabase(context).getReadableDatabase();
             Cursor c = db.rawQuery("SELECT source_lan, source_txt, target_lan, target_txt, collection FROM trans", null)) {
            while (c.moveToNext()) {
                // The collection column is read as an int, so a row reads like "English|The cat is
                // on the table.|Spanish|El gato es en la mesa.|0".
                rows.append(c.getString(0)).append('|').append(c.getString(1)).append('|').append(c.getString(2))
                        .append('|').append(c.getString(3)).append('|').append(c.getInt(4)).append('\n');
            }
        }
        // A table with no rows gives "".
        return rows.toString();
    }

    private static int collectIcon(TextResultActivity activity) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so it can be
        // compared with R.drawable.collect_yes or collect_no.
        return shadowOf(((ImageView) activity.binding.image7).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void typedTextIsTranslatedOnResultScreenAndSaved() throws Exception {
        TextResultActivity result = translate("The cat is on the table.");
        assertEquals("The cat is on the table.", ((TextView) result.binding.sourceText).getText().toString());
        assertEquals("El gato es en la mesa.", translatedText(result));
        assertEquals("English|The cat is on the table.|Spanish|El gato es en la mesa.|0\n", savedRows(result));
    }

    @Test
    public void emptyInputOpensNothing() {
        // Text of spaces alone counts as empty, so no activity is started.
        assertNull(typeAndTranslate(mainScreen(), "   "));
    }

    @Test
    public void refusedPairOrUnreachableServerShowsFailure() throws Exception {
        PreferenceLanguageUtils.INSTANCE.putString("language_target", "French");
        TextResultActivity refused = translate("The cat is on the table.");
        // Passing the text as the message shows the actual failure text if the assertion fails.
        assertTrue(translatedText(refused), translatedText(refused).startsWith("Translation failed: "));

        PreferenceLanguageUtils.INSTANCE.putString("language_target", "Spanish");
        // With the server stopped, the second request cannot connect and must report a network
        // error.
        server.stop(0);
        TextResultActivity unreachable = translate("The cat is on the table.");
        assertTrue(translatedText(unreachable), translatedText(unreachable).startsWith("Translation failed: Network error"));
        // Empty after both failures in this test, so neither the French request nor the
        // unreachable one stored a row.
        assertEquals("", savedRows(unreachable));
    }

    @Test
    public void collectToggleFlipsRowFlagAndIcon() throws Exception {
        TextResultActivity result = translate("The cat is on the table.");
        ImageView collect = (ImageView) result.binding.image7;

        collect.performClick();
        // endsWith checks the flag of the one stored row: the first click sets it to 1 and the
        // icon to collect_yes, the second restores 0 and collect_no.
        assertTrue(savedRows(result).endsWith("|1\n"));
        assertEquals(R.drawable.collect_yes, collectIcon(result));

        collect.performClick();
        assertTrue(savedRows(result).endsWith("|0\n"));
        assertEquals(R.drawable.collect_no, collectIcon(result));
    }

    @Test
    public void speechResultFillsInput() {
        MainActivity main = mainScreen();
        main.binding.speechInput.performClick();
        // Catching the speech intent lets receiveResult answer that exact request.
        Intent speech = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());

        ArrayList<String> heard = new ArrayList<>();
        heard.add("good morning");
        heard.add("good mourning");
        // Of the two candidates only the first is expected in the input field.
        shadowOf(main).receiveResult(speech, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        assertEquals("good morning", main.binding.etText.getText().toString());
    }

    @Test
    public void copyPutsTranslationOnClipboard() throws Exception {
        TextResultActivity result = translate("The cat is on the table.");
        ((ImageView) result.binding.image6).performClick();
        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the translated text, not the source text.
        assertEquals("El gato es en la mesa.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
