package com.garleria.alltrans;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.garleria.alltrans.viewui.DicActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.LocalServers;

/** The dictionary screen: type a word, press search, read the definition the server gives. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServers.start(0);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void searchShowsFirstDefinition() throws Exception {
        assertEquals("fruit with red or yellow or green skin and sweet to tart crisp whitish flesh", search("apple"));
        // A two-word term goes into the URL path whole.
        assertEquals("frozen dessert containing cream and sugar and flavoring", search("ice cream"));
    }

    @Test
    public void unknownWordShowsNotFound() throws Exception {
        assertEquals("Definition not found", search("qwzx"));
    }

    /** Types the word into the screen's input, clicks its search button and waits for the result text. */
    private static String search(String word) throws InterruptedException {
        DicActivity activity = Robolectric.buildActivity(DicActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editTextWord)).setText(word);
        ((Button) activity.findViewById(R.id.buttonSearch)).performClick();
        TextView result = activity.findViewById(R.id.textViewDefinition);
        for (int i = 0; i < 400 && result.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return result.getText().toString();
    }
}
