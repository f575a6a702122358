/*
 * Robolectric tests of the photo screen, PhotoImageActivity, run with native graphics so that
 * drawn text has real pixels to recognize. textImage renders sentences into a PNG. The PNG reaches
 * the screen either as a gallery pick result or as the camera's image through a system property.
 * The screen reads the text and asks the HTTP server started for each test for translations.
 * awaitOverlay polls the graphic overlay until a TranslationOverlay holding translations appears,
 * and the tests check its blocks, where its labels are drawn, and the language sheet.
 */
package com.garleria.alltrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.ImageCapture;
import app.floating.OverlayGraphic;
import app.ocr.TranslationOverlay;
import translation.MappedTextBlock;

import com.garleria.alltrans.keepmodel.PreferenceLanguageUtils;
import com.garleria.alltrans.viewui.MainActivity;
import com.garleria.alltrans.viewui.PhotoImageActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import standin.LocalServers;

/** Photo translation: a picture from the gallery or the camera is read and shown translated. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoTranslationTest {
    private static final String CAT = "The cat is on the table.";
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose any free port for the translation server.
        server = LocalServers.start(0);
        // Granting CAMERA before the screen opens keeps it from asking for the permission during
        // the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PreferenceLanguageUtils.INSTANCE.putString("language_source", "English");
        PreferenceLanguageUtils.INSTANCE.putString("language_target", "Spanish");
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Clearing the property leaves a later test's camera with no image to return, which the
        // capture-failure test relies on.
        System.clearProperty(ImageCapture.IMAGE_SETTING);
    }

    /** A picked picture is shown translated; answers arrive in any order, yet each block holds its own text's translation. */
    @Test
    public void eachBlockHoldsItsOwnTranslation() throws Exception {
        // Each sentence is keyed to its expected translation, so the check looks up by a block's
        // own text and does not depend on the order of the blocks.
        Map<String, String> spanish = Map.of(
                "My sister lives in a small village.", "Mis vidas de hermana en un pueblo pequeño.",
                "The museum opens at nine.", "El museo abre en nueve.",
                "We need a doctor.", "Necesitamos un doctor.");
        File picture = textImage(spanish.keySet().toArray(new String[0]));
        PhotoImageActivity activity = openPhotoScreen();
        // Picking the same picture five times on one screen gives the answers several chances to
        // arrive out of order, and it checks that each new pick replaces the previous result.
        for (int round = 0; round < 5; round++) {
            TranslationOverlay overlay = pickAndTranslate(activity, picture);
            // Lines are drawn 200 px apart, so each sentence is expected to become its own block.
            assertEquals(3, overlay.text.blocks.size());
            for (int i = 0; i < 3; i++) {
                String text = ((MappedTextBlock) overlay.text.blocks.get(i)).getText();
                // translations is indexed in parallel with blocks, so index i must hold the
                // translation of block i's text and not whichever answer came back first.
                assertEquals(text, spanish.get(text), overlay.translations.get(i));
            }
        }
    }

    /** The labels are drawn over the picture as shown: each one covers its own block's box. */
    @Test
    public void labelsLieOverTheirBlocksOnThePicture() throws Exception {
        PhotoImageActivity activity = openPhotoScreen();
        TranslationOverlay overlay = pickAndTranslate(activity, textImage(CAT, "We need a doctor."));
        // Drawn as the screen draws it, which sets the overlay's transformation.
        View window = activity.getWindow().getDecorView();
        // Drawing the whole decor view runs the overlay's draw pass, which is what sets the scale
        // and offset that toCanvasX and toCanvasY use.
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        ImageView picture = activity.binding.photoImage;
        int[] pictureAt = new int[2];
        int[] overlayAt = new int[2];
        picture.getLocationOnScreen(pictureAt);
        activity.binding.graphicOverlay.getLocationOnScreen(overlayAt);
        for (Object block : overlay.text.blocks) {
            RectF shown = new RectF(((MappedTextBlock) block).boundingBox);
            // The image matrix maps picture pixels to the ImageView's content; adding the view's
            // screen position then gives where the block is actually seen.
            picture.getImageMatrix().mapRect(shown);
            shown.offset(pictureAt[0], pictureAt[1]);
            Rect box = ((MappedTextBlock) block).boundingBox;
            // The label is the same box mapped through the overlay's own transform plus the
            // overlay view's screen position; the two rectangles must agree to the rounding
            // toShortString prints.
            RectF label = new RectF(overlay.toCanvasX(box.left) + overlayAt[0], overlay.toCanvasY(box.top) + overlayAt[1],
                    overlay.toCanvasX(box.right) + overlayAt[0], overlay.toCanvasY(box.bottom) + overlayAt[1]);
            assertEquals(shown.toShortString(), label.toShortString());
        }
    }

    @Test
    public void takenPictureIsShownTranslated() throws Exception {
        // The camera capture loads its picture from the file path given in this property.
        System.setProperty(ImageCapture.IMAGE_SETTING, textImage(CAT).getPath());
        PhotoImageActivity activity = openPhotoScreen();
        // One tap turns flash on: the capture's flash mode becomes 1 and the toggle shows
        // flash_on.
        activity.binding.flashToggle.performClick();
        assertEquals(1, activity.imageCapture.mFlashMode);
        assertEquals(R.drawable.flash_on, shadowOf(activity.binding.flashToggle.getDrawable()).getCreatedFromResId());

        activity.binding.translateButton.performClick();
        // Translation arrives asynchronously, so the result is read only once the overlay has been
        // filled.
        assertEquals(List.of("El gato es en la mesa."), awaitOverlay(activity).translations);
    }

    @Test
    public void pictureWithoutCameraImageFailsAndLoadsNothing() {
        PhotoImageActivity activity = openPhotoScreen();
        // No image property is set here, so the capture fails, logs under StillImageActivity, and
        // leaves the URI unset and the overlay empty.
        activity.binding.translateButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("StillImageActivity").stream().anyMatch(l -> l.msg.startsWith("Photo capture failed")));
        assertNull(activity.imageUri);
        assertFalse(activity.binding.graphicOverlay.getGraphics().iterator().hasNext());
    }

    @Test
    public void languageSheetSearchesPicksAndSwaps() {
        PhotoImageActivity activity = openPhotoScreen();
        activity.binding.sourceLanguageLabel.performClick();
        assertTrue(activity.bottomSheetDialog.isShowing());
        EditText search = activity.bottomSheetDialog.findViewById(androidx.appcompat.R.id.search_src_text);
        // The sheet filters its list at once, so only the French row remains to be clicked without
        // waiting.
        search.setText("fren");
        RecyclerView list = activity.bottomSheetDialog.findViewById(R.id.languageRecyclerView);
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).performClick();

        assertEquals("French", PreferenceLanguageUtils.INSTANCE.getString("language_source", ""));
        assertEquals("French", activity.binding.sourceLanguageLabel.getText().toString());
        assertFalse(activity.bottomSheetDialog.isShowing());

        // The languages were French to Spanish before the swap, so afterwards they are Spanish to
        // French.
        activity.binding.swapLanguages.performClick();
        assertEquals("Spanish", PreferenceLanguageUtils.INSTANCE.getString("language_source", ""));
        assertEquals("French", activity.binding.targetLanguageLabel.getText().toString());
    }

    /** The main screen's photo button opens the photo screen (camera allowed). */
    private static PhotoImageActivity openPhotoScreen() {
        // The photo screen is reached through the main screen's button, so it is built from the
        // same intent it gets in use.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.openPhoto.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoImageActivity.class.getName(), next.getComponent().getClassName());
        PhotoImageActivity activity = Robolectric.buildActivity(PhotoImageActivity.class, next).setup().get();
        // Idling runs the startup work the screen posted to the main looper before the test acts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A white picture with the lines, far apart, in large black letters, as a PNG file. */
    private static File textImage(String... lines) throws Exception {
        // Each line gets a 200 px band, and its baseline sits at 120 + 200·i in 60 px text; for
        // example, two lines give a 1000×400 picture with baselines at 120 and 320.
        Bitmap bitmap = Bitmap.createBitmap(1000, 200 * lines.length, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(60);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], 40, 120 + 200 * i, paint);
        }
        File png = File.createTempFile("photo", ".png");
        // deleteOnExit removes the temporary file when the JVM exits.
        png.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 is ignored and the pixels are kept
            // exactly.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /** Waits (up to 20 s) for the screen's TranslationOverlay to hold its translations. */
    private static TranslationOverlay awaitOverlay(PhotoImageActivity activity) throws InterruptedException {
        // 400 rounds with a 50 ms sleep give the 20 s bound, and the main looper is idled each
        // round so results posted to it are delivered.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (OverlayGraphic graphic : activity.binding.graphicOverlay.getGraphics()) {
                // An overlay with an empty translations list is still waiting for answers, so it
                // is skipped until filled.
                if (graphic instanceof TranslationOverlay && !((TranslationOverlay) graphic).translations.isEmpty()) {
                    return (TranslationOverlay) graphic;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("No translated overlay");
    }

    /** Picks the picture from the gallery and waits for its translated overlay. */
    private static TranslationOverlay pickAndTranslate(PhotoImageActivity activity, File picture) throws InterruptedException {
        // The gallery button starts a chooser for a result; the actual image-pick intent is
        // wrapped in the chooser's EXTRA_INTENT.
        activity.binding.galleryButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1001, pick.requestCode);
        assertEquals("image/*", ((Intent) pick.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        // The file URI is delivered as the chosen picture under the same request code, just as a
        // real pick would return it.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        return awaitOverlay(activity);
    }
}
