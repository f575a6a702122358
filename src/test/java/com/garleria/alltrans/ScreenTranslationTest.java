/*
 * Robolectric tests of screen translation: MainActivity's capture button, the SusService
 * foreground service, its floating bubble, its control panel and the windows it adds. Two custom
 * shadows replace ImageReader's native parts, so frames drawn into the capture surface are queued
 * as bitmaps and handed back as RGBA images. showScreen plays the display by drawing one sentence
 * into that surface. startService clicks the button, gives consent, builds the service from the
 * intent the activity started, and idles until the reader exists. Tests then tap or drag with
 * synthetic touches and poll overlays until the local server's Spanish answer appears, using
 * windows() to see which views are currently added to the window manager.
 */
package com.garleria.alltrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.media.Image;
import android.media.ImageReader;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import app.floating.FloatingBubble;
import app.floating.RegionSelectOverlay;
import app.floating.OverlayGraphic;
import app.ocr.TranslationOverlay;
import app.translate.OverlayWindow;
import com.garleria.alltrans.allservice.SusService;
import com.garleria.alltrans.curview.GraphicOverlay;
import com.garleria.alltrans.keepmodel.PreferenceLanguageUtils;
import com.garleria.alltrans.viewui.MainActivity;
import com.garleria.alltrans.viewui.PhotoImageActivity;
import com.garleria.alltrans.viewui.WelActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.LocalServers;

/** Screen translation: the capture toggle, the floating bubble, its control panel and overlays. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w720dp-h1280dp-mdpi",
        shadows = {ScreenTranslationTest.ShadowScreenReader.class, ScreenTranslationTest.ShadowScreenImage.class})
public class ScreenTranslationTest {
    // This is the translation the local server returns for the sentence that showScreen draws.
    private static final String SPANISH = "El gato es en la mesa.";
    private HttpServer server;
    private MainActivity main;
    private ServiceController<SusService> controller;
    private SusService service;

    @Before
    public void setUp() throws Exception {
        server = LocalServers.start(0);
        PreferenceLanguageUtils.INSTANCE.putString("language_source", "English");
        PreferenceLanguageUtils.INSTANCE.putString("language_target", "Spanish");
        // Overlay permission is granted by default; the permission test turns it back off.
        ShadowSettings.setCanDrawOverlays(true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void consentStartsServiceWithNotificationAndBubble() {
        startService();
        // getCaptureGranted turns true only after the consent result is delivered, and the button
        // icon switches to screen_short_on.
        assertTrue(main.getCaptureGranted());
        assertEquals(R.drawable.screen_short_on, shadowOf(main.binding.captureIcon.getDrawable()).getCreatedFromResId());
        assertEquals("Screen Translation Service",
                shadowOf(shadowOf(service).getLastForegroundNotification()).getContentTitle());
        // The bubble's icon is added to the window manager as its own window.
        assertTrue(windows().contains(service.floatingBubble.iconView));
        // The reader exists only because startService waited out the service's delayed setup.
        assertNotNull(service.screenCaptureManager.imageReader);
    }

    @Test
    public void withoutOverlayPermissionAsksForIt() {
        // Without overlay permission, the capture button opens the overlay settings screen instead
        // of asking for capture consent.
        ShadowSettings.setCanDrawOverlays(false);
        main.binding.captureButton.performClick();
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        assertFalse(main.getCaptureGranted());
    }

    @Test
    public void tapOpensPanelAndLeavesNoCaptureOverlay() {
        startService();
        showScreen();
        tapBubble();
        // The tap adds fullScreenView along with controlView.
        assertTrue(windows().contains((View) service.controlPanel.fullScreenView));
        // A finger's tap moves a pixel: that is no drag, so no screen capture stays over the screen.
        assertFalse(windows().contains(service.floatingBubble.overlayGraphic));
    }

    @Test
    public void copyTextWindowCopiesRecognizedText() throws Exception {
        startService();
        showScreen();
        tapBubble();
        panelView(R.id.firstLabel).performClick();
        // The copy window's type is app.overlay.OverlayWindow, not the imported app.translate one,
        // hence the full name.
        app.overlay.OverlayWindow copyWindow = service.overlayWindow;
        View window = (View) copyWindow.secondaryView;
        assertTrue(windows().contains(window));
        // extra is filled once recognition finishes; clicking before then would leave nothing to
        // copy.
        waitUntil(() -> copyWindow.extra != null);

        // Clicking the content copies the recognized text to the clipboard and removes the window.
        window.findViewById(R.id.fullscreen_content).performClick();
        ClipboardManager clipboard = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("The cat is on the table.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(windows().contains(window));
    }

    @Test
    public void homeAndPhotoButtonsOpenTheirScreens() {
        startService();
        tapBubble();
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        // Launches recorded earlier are cleared so the next two reads return exactly the panel
        // buttons' launches, in click order.
        app.clearNextStartedActivities();
        panelView(R.id.rightIcon).performClick();
        assertEquals(WelActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        panelView(R.id.fourthLabel).performClick();
        assertEquals(PhotoImageActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        // Opening a screen from the panel also removes the panel's window.
        assertFalse(windows().contains((View) service.controlPanel.controlView));
    }

    @Test
    public void fullScreenTranslateShowsTranslatedBlocks() throws Exception {
        startService();
        showScreen();
        tapBubble();
        panelView(R.id.thirdLabel).performClick();
        // Idling 400 ms of main-looper time lets delayed posts run before the full-screen window
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        View global = (View) service.fullScreenOverlay.globalView;
        assertTrue(windows().contains(global));
        GraphicOverlay overlay = global.findViewById(R.id.subGlobalGraphicOverlay);
        // Recognition and translation finish asynchronously, so the first block's text is polled
        // until it matches.
        waitUntil(() -> SPANISH.equals(firstTranslation(overlay)));

        global.findViewById(R.id.subGlobalClose).performClick();
        assertFalse(windows().contains(global));
    }

    @Test
    public void draggingBubbleRevealsTranslatedBlockUnderIt() throws Exception {
        startService();
        showScreen();
        FloatingBubble bubble = service.floatingBubble;
        View icon = bubble.iconView;
        // Touch positions here are relative to the bubble window's origin, starting 5 px in, and
        // each later position is the start plus the wanted movement.
        int[] at = {bubble.iconParams.x + 5, bubble.iconParams.y + 5};
        touch(icon, MotionEvent.ACTION_DOWN, at[0], at[1]);
        // The bubble's centre goes over the drawn text (x 40..480, y 570..610).
        int dx = 250 - (bubble.iconParams.x + icon.getWidth() / 2);
        int dy = 590 - (bubble.iconParams.y + icon.getHeight() / 2);
        touch(icon, MotionEvent.ACTION_MOVE, at[0] + dx, at[1] + dy);
        // A real drag, unlike a tap's 1 px move, puts the capture overlay window over the screen.
        assertTrue(windows().contains(bubble.overlayGraphic));
        waitUntil(() -> SPANISH.equals(firstTranslation(bubble.overlayGraphic)));
        // One more pixel of movement after the answer arrives makes the bubble check again which
        // block is under it, so the block under its centre is unhidden (FALSE).
        touch(icon, MotionEvent.ACTION_MOVE, at[0] + dx + 1, at[1] + dy);
        TranslationOverlay block = translationOverlay(bubble.overlayGraphic);
        assertEquals(Boolean.FALSE, block.hiddenFlags.get(0));

        touch(icon, MotionEvent.ACTION_UP, at[0] + dx + 1, at[1] + dy);
        // Lifting the finger removes the capture overlay window.
        assertFalse(windows().contains(bubble.overlayGraphic));
    }

    @Test
    public void regionWindowTranslatesDraggedRectangleAndCloses() throws Exception {
        startService();
        tapBubble();
        panelView(R.id.secondLabel).performClick();
        RegionSelectOverlay region = service.regionOverlay;
        assertTrue(windows().contains(region.overlayView));
        showScreen();
        // The drag from (20, 540) to (560, 640) encloses the sentence drawn from x 40 at baseline
        // 600; showScreen runs after the region window opens, so that frame is the one queued for
        // the drag.
        touch(region.overlayView, MotionEvent.ACTION_DOWN, 20, 540);
        touch(region.overlayView, MotionEvent.ACTION_MOVE, 560, 640);
        touch(region.overlayView, MotionEvent.ACTION_UP, 560, 640);
        // The result's binding holds the text view in which the region's translation is shown.
        TextView translation = (TextView) ((OverlayWindow) ((OverlayWindow) region.result).binding).translationText;
        waitUntil(() -> SPANISH.equals(translation.getText().toString()));

        ((View) region.binding.closeOverlay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Removal is posted, so the looper is idled before checking the windows.
        assertFalse(windows().contains(region.overlayView));
        // Stopping the service afterwards must not remove the closed window a second time.
        controller.destroy();
    }

    @Test
    public void languagePanelPickChangesStoredLanguage() {
        startService();
        tapBubble();
        panelView(R.id.leftIcon).performClick();
        // The language panel is found as the window that contains the list id, since it is not
        // reached through a field.
        View panel = windows().stream().filter(v -> v.findViewById(R.id.btn_source_language_one) != null)
                .findFirst().orElseThrow();
        panel.findViewById(R.id.target_language_title).performClick();
        ViewGroup list = panel.findViewById(R.id.btn_source_language_one);
        View french = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row matches if any TextView inside it reads "French"; if several match, the last
            // one wins.
            if (hasText(list.getChildAt(i), "French")) french = list.getChildAt(i);
        }
        french.performClick();
        assertEquals("French", PreferenceLanguageUtils.INSTANCE.getString("language_target", ""));
        // Only the target changes, and picking a language also removes the panel window.
        assertEquals("English", PreferenceLanguageUtils.INSTANCE.getString("language_source", ""));
        assertFalse(windows().contains(panel));
    }

    @Test
    public void stoppingServiceRemovesItsWindows() throws Exception {
        startService();
        showScreen();
        tapBubble();
        panelView(R.id.thirdLabel).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        List<View> serviceWindows = List.of(service.floatingBubble.iconView, (View) service.controlPanel.controlView,
                (View) service.controlPanel.fullScreenView, (View) service.fullScreenOverlay.globalView);
        assertTrue(windows().containsAll(serviceWindows));

        // A second press of the capture button while capture is granted asks to stop the service
        // and resets the icon to screen_short.
        main.binding.captureButton.performClick();
        assertFalse(main.getCaptureGranted());
        assertEquals(R.drawable.screen_short, shadowOf(main.binding.captureIcon.getDrawable()).getCreatedFromResId());
        // Robolectric only records the stop request, so controller.destroy is what runs the
        // service's teardown.
        assertEquals(SusService.class.getName(),
                shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        controller.destroy();
        for (View window : serviceWindows) {
            assertFalse(windows().contains(window));
        }
        // Teardown also drops the reader.
        assertNull(service.screenCaptureManager.imageReader);
    }

    @Test
    public void secondStartReplacesBubbleAndCapture() {
        startService();
        View firstIcon = service.floatingBubble.iconView;
        ImageReader firstReader = (ImageReader) service.screenCaptureManager.imageReader;
        // A second start command, with start id 2, makes the service rebuild its bubble and, after
        // the same delay, its reader.
        controller.startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertFalse(windows().contains(firstIcon));
        assertTrue(windows().contains(service.floatingBubble.iconView));
        // The first capture is closed: a frame sent to it is no longer read.
        Surface firstSurface = firstReader.getSurface();
        firstSurface.unlockCanvasAndPost(firstSurface.lockCanvas(null));
        assertNull(firstReader.acquireLatestImage());
    }

    // --- the user's and the host's steps ---

    /** Code 6 with consent given: the activity starts the service, which the host then runs. */
    private void startService() {
        main.binding.captureButton.performClick();
        Intent consent = shadowOf(main).getNextStartedActivityForResult().intent;
        // RESULT_OK with an empty data intent is how the user's consent is delivered to the
        // activity.
        shadowOf(main).receiveResult(consent, Activity.RESULT_OK, new Intent());
        Intent start = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        // The first start command uses start id 1.
        controller = Robolectric.buildService(SusService.class, start).create().startCommand(0, 1);
        service = controller.get();
        // TaskRunnable 28 makes the capture's ImageReader 1234 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
    }

    /** The display's part: the screen's content goes into the capture surface. */
    private void showScreen() {
        Surface surface = ((ImageReader) service.screenCaptureManager.imageReader).getSurface();
        // lockCanvas returns a canvas on the shadow's persistent screen bitmap, and
        // unlockCanvasAndPost queues a copy of it as one frame.
        Canvas canvas = surface.lockCanvas(null);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(40);
        // The sentence is drawn at baseline y 600 starting at x 40, the area that the drag and
        // region tests aim at.
        canvas.drawText("The cat is on the table.", 40, 600, paint);
        surface.unlockCanvasAndPost(canvas);
    }

    private void tapBubble() {
        View icon = service.floatingBubble.iconView;
        // Down, a 1 px move and up make a tap and not a drag, and the control panel must be
        // showing afterwards.
        touch(icon, MotionEvent.ACTION_DOWN, 700, 510);
        touch(icon, MotionEvent.ACTION_MOVE, 701, 511);
        touch(icon, MotionEvent.ACTION_UP, 701, 511);
        assertTrue(windows().contains((View) service.controlPanel.controlView));
    }

    private View panelView(int id) {
        return ((View) service.controlPanel.controlView).findViewById(id);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with meta state 0; after dispatch the event is
        // recycled and the looper idled so handlers posted by the touch run before the next step.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<View> windows() {
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        // The shadow's view list holds every view currently added to the application's window
        // manager.
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    private static TranslationOverlay translationOverlay(GraphicOverlay overlay) {
        // The overlay's lock is held while iterating, because graphics can be replaced from other
        // threads during the scan.
        synchronized (overlay.getLock()) {
            for (OverlayGraphic graphic : overlay.getGraphics()) {
                if (graphic instanceof TranslationOverlay) return (TranslationOverlay) graphic;
            }
        }
        return null;
    }

    private static Object firstTranslation(GraphicOverlay overlay) {
        TranslationOverlay block = translationOverlay(overlay);
        // The method returns null until a translation exists, so polling conditions can compare it
        // with equals without failing early.
        return block == null || block.translations.isEmpty() ? null : block.translations.get(0);
    }

    private static boolean hasText(View view, String text) {
        // contentEquals compares against any CharSequence, so styled text still matches plain
        // text.
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Up to 600 rounds of idle and a 50 ms sleep give about 30 s before giving up.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A final check fails the test if the condition is still false when the rounds run out.
        assertTrue(condition.getAsBoolean());
    }

    // --- the host's display: Robolectric's own ImageReader shadow keeps no pixels (its canvas has no
    // bitmap, its images no planes) and on SDK 35 never runs out of images; these keep the frames. ---

    @Implements(ImageReader.class)
    public static class ShadowScreenReader {
        /**
         * reader is the real ImageReader this shadow backs; its width and height size the screen
         * bitmap.
         */
        @RealObject ImageReader reader;
        /**
         * frames holds posted copies in order, and each acquired image takes the oldest.
         */
        private final ArrayDeque<Bitmap> frames = new ArrayDeque<>();
        /**
         * One bitmap is reused for every lockCanvas call, so drawing accumulates on it between
         * posts.
         */
        private Bitmap screen;
        private Surface surface;

        @Implementation
        protected Surface nativeGetSurface() {
            if (surface == null) {
                // The Surface is created once per reader and returned on every call, so the test
                // draws into the same surface the service reads from.
                surface = new Surface() {
                    @Override
                    public Canvas lockCanvas(Rect dirty) {
                        if (screen == null) {
                            screen = Bitmap.createBitmap(reader.getWidth(), reader.getHeight(), Bitmap.Config.ARGB_8888);
                        }
                        return new Canvas(screen);
                    }

                    @Override
                    public void unlockCanvasAndPost(Canvas canvas) {
                        // A copy is queued so that later drawing on screen cannot change frames
                        // already posted.
                        frames.add(screen.copy(Bitmap.Config.ARGB_8888, false));
                    }
                };
            }
            return surface;
        }

        @Implementation
        protected int nativeImageSetup(Image image) {
            // Each image set up consumes one queued frame, and 0 reports success.
            Bitmap frame = frames.poll();
            if (frame == null) return 1; // ACQUIRE_NO_BUFS
            ((ShadowScreenImage) Shadow.extract(image)).frame = frame;
            return 0;
        }

        /**
         * Nothing needs freeing on release because frames are plain bitmaps.
         */
        @Implementation
        protected void nativeReleaseImage(Image image) {
        }
    }

    // The shadow targets ImageReader's inner SurfaceImage class, which is not public, by name.
    @Implements(className = "android.media.ImageReader$SurfaceImage")
    public static class ShadowScreenImage {
        /**
         * nativeImageSetup sets frame before the image's size, format or planes are read.
         */
        Bitmap frame;

        @Implementation
        protected int getWidth() {
            return frame.getWidth();
        }

        @Implementation
        protected int getHeight() {
            return frame.getHeight();
        }

        @Implementation
        protected int getFormat() {
            // ARGB_8888 bitmaps store their bytes in R, G, B, A order, which matches RGBA_8888.
            return PixelFormat.RGBA_8888;
        }

        @Implementation
        protected Image.Plane[] getPlanes() {
            // Each call copies the frame into a new direct buffer; the row stride is the bitmap's
            // bytes per row (2880 for a 720-pixel row with no padding), and the pixel stride is 4,
            // one byte per channel.
            ByteBuffer buffer = ByteBuffer.allocateDirect(frame.getByteCount());
            frame.copyPixelsToBuffer(buffer);
            // copyPixelsToBuffer leaves the position at the end, so the buffer is rewound for
            // readers to start at byte 0.
            buffer.rewind();
            int rowStride = frame.getRowBytes();
            return new Image.Plane[] {new Image.Plane() {
                @Override public int getRowStride() { return rowStride; }
                @Override public int getPixelStride() { return 4; }
                @Override public ByteBuffer getBuffer() { return buffer; }
            }};
        }
    }
}
