/*
 * Handles drag-to-select on the region overlay and the work after release. Down and move update
 * the rectangle on the full-screen overlay view; up shifts it to screen coordinates and calls
 * translateRegion, which crops the latest frame from the image reader, shows the crop, runs
 * on-device text recognition and passes the joined block texts to translate. translate looks up
 * the saved source and target languages and either copies the text straight across or sends it to
 * the translator, whose callback fills the panel. resultPanel builds the bottom panel once and
 * keeps it on the overlay for later selections.
 */
package app.floating;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.Image;
import android.media.ImageReader;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garleria.alltrans.http.GoogleTranslator;
import com.garleria.alltrans.keepmodel.LanguagesConstants;
import com.garleria.alltrans.keepmodel.PreferenceLanguageUtils;
import com.google.mlkit.vision.text.internal.TextRecognizerImpl;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import app.callbacks.TaskRunnable;
import app.events.OcrClient;
import app.ocr.RecognizerConfig;
import app.tasks.TaskExecutors;
import app.translate.OverlayWindow;
import app.vision.InputImageFactory;
import recognition.TextBase;

/**
 * Region translate: dragging draws the selection rectangle; on release the selected part of the
 * screen is recognized and translated into the result panel at the bottom of the window.
 */
public final class SelectionTouchListener implements View.OnTouchListener {
    public final RegionSelectOverlay overlay;
    public final ImageReader imageReader;
    public float startX;
    public float startY;

    public SelectionTouchListener(RegionSelectOverlay overlay, ImageReader imageReader) {
        this.overlay = overlay;
        this.imageReader = imageReader;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        RectOverlayView rectView = this.overlay.fullScreenOverlayView;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.startX = event.getX();
                this.startY = event.getY();
                // A new press clears the old rectangle, so nothing is drawn until the finger
                // moves.
                rectView.rect = null;
                rectView.invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Min and max keep the rectangle valid in any drag direction, e.g. start (200,300)
                // and current (50,100) give Rect(50,100,200,300).
                rectView.rect = new Rect((int) Math.min(this.startX, event.getX()), (int) Math.min(this.startY, event.getY()),
                        (int) Math.max(this.startX, event.getX()), (int) Math.max(this.startY, event.getY()));
                rectView.invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // A tap without movement leaves rect null, and a purely horizontal or vertical
                // drag gives an empty rect; both skip recognition.
                if (rectView.rect != null && !rectView.rect.isEmpty()) {
                    // The window may not start at the screen's origin; the capture does.
                    int[] origin = new int[2];
                    view.getLocationOnScreen(origin);
                    // A copy is offset, so the drawn rectangle stays in view coordinates.
                    Rect region = new Rect(rectView.rect);
                    region.offset(origin[0], origin[1]);
                    translateRegion(region);
                }
                return true;
            default:
                return false;
        }
    }

    public void translateRegion(Rect region) {
        // acquireLatestImage takes the newest frame and discards older queued ones; null means no
        // frame has arrived yet.
        Image image = this.imageReader.acquireLatestImage();
        if (image == null) {
            Log.e("SelectionTouchListener", "No screen frame available");
            return;
        }
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer buffer = planes[0].getBuffer();
        int pixelStride = planes[0].getPixelStride();
        // Rows can be longer than width times pixel stride; the surplus is padding. Example: width
        // 1080, stride 4, row stride 4352 give 32 padding bytes, i.e. 8 extra pixels per row.
        int rowPadding = planes[0].getRowStride() - image.getWidth() * pixelStride;
        // Widening the bitmap by the padding lets copyPixelsFromBuffer take the buffer row by row;
        // the extra columns lie past width and the crop never reaches them.
        Bitmap padded = Bitmap.createBitmap(image.getWidth() + rowPadding / pixelStride, image.getHeight(),
                Bitmap.Config.ARGB_8888);
        padded.copyPixelsFromBuffer(buffer);
        int width = image.getWidth();
        int height = image.getHeight();
        // Width and height are read before close, which hands the image's buffer back to the
        // reader.
        image.close();
        // intersect clips region to the frame in place and returns false when they do not overlap,
        // in which case nothing is shown.
        if (!region.intersect(0, 0, width, height)) {
            return;
        }
        Bitmap crop = Bitmap.createBitmap(padded, region.left, region.top, region.width(), region.height());

        // The panel is reused across selections; the texts are cleared so the previous result
        // disappears until the new one arrives.
        OverlayWindow holder = resultPanel();
        OverlayWindow views = (OverlayWindow) holder.binding;
        ((ImageView) views.imageView).setImageBitmap(crop);
        ((TextView) views.sourceText).setText("");
        ((TextView) views.translationText).setText("");

        // A fresh recognizer per selection, closed in whichever listener runs once the task
        // finishes.
        TextRecognizerImpl recognizer = OcrClient.create(new RecognizerConfig());
        recognizer.process(InputImageFactory.fromBitmap(crop))
                .addOnSuccessListener(TaskExecutors.mainThread, result -> {
                    recognizer.close();
                    ArrayList<String> texts = new ArrayList<>();
                    // Block texts are joined with newlines in result order; no blocks give an
                    // empty string, which still goes to translate.
                    for (Object block : Collections.unmodifiableList(result.blocks)) {
                        texts.add(((TextBase) block).getText());
                    }
                    translate(holder, String.join("\n", texts));
                })
                .addOnFailureListener(TaskExecutors.mainThread, e -> {
                    recognizer.close();
                    Log.e("SelectionTouchListener", "Text recognition failed", e);
                    ((TextView) views.translationText).setText("Translation failed: " + e.getMessage());
                });
    }

    /** Shows the recognized text and translates it into the panel. */
    public void translate(OverlayWindow holder, String text) {
        OverlayWindow views = (OverlayWindow) holder.binding;
        ((TextView) views.sourceText).setText(text);
        Context context = this.overlay.service;
        // Saved language names, defaulting to English, are mapped to codes; equal codes skip the
        // network request and show the recognized text as the translation.
        String source = LanguagesConstants.getInstance().getLanguageCodeByLanguage(
                PreferenceLanguageUtils.INSTANCE.getString("language_source", "English"), context);
        String target = LanguagesConstants.getInstance().getLanguageCodeByLanguage(
                PreferenceLanguageUtils.INSTANCE.getString("language_target", "English"), context);
        if (source.equals(target)) {
            ((TextView) views.translationText).setText(text);
            return;
        }
        new TaskRunnable(29, holder).run();
        // The request map carries source code, target code and text; TranslationCallback gets the
        // holder so it can write the result into the same panel.
        HashMap<String, String> params = new HashMap<>();
        params.put("sourceLanguage", source);
        params.put("translationLanguage", target);
        params.put("text", text);
        new GoogleTranslator().translate(params, new TranslationCallback(holder));
    }

    /** The result panel at the bottom of the region window, made on the first selection. */
    public OverlayWindow resultPanel() {
        // The holder stored on the overlay makes the panel get built only once per overlay.
        if (this.overlay.result != null) {
            return (OverlayWindow) this.overlay.result;
        }
        Context context = this.overlay.service;
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setPadding(24, 24, 24, 24);
        ImageView imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        // With adjustViewBounds, the 300-pixel height cap keeps the crop's aspect ratio while
        // limiting its height.
        imageView.setMaxHeight(300);
        TextView sourceText = new TextView(context);
        TextView translationText = new TextView(context);
        translationText.setTextColor(Color.BLACK);
        panel.addView(imageView);
        panel.addView(sourceText);
        panel.addView(translationText);

        OverlayWindow views = new OverlayWindow();
        views.imageView = imageView;
        views.sourceText = sourceText;
        views.translationText = translationText;
        // The holder's binding is the views object, the two-level shape that translateRegion and
        // translate unwrap.
        OverlayWindow holder = new OverlayWindow();
        holder.binding = views;
        // The image and the source text get click handlers on the same holder, with indexes 0 and
        // 1.
        imageView.setOnClickListener(new DistrictClickListener(holder, 0));
        sourceText.setOnClickListener(new DistrictClickListener(holder, 1));
        // Placed at the bottom of the overlay frame, full width and as tall as its content.
        this.overlay.overlayView.addView(panel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        this.overlay.result = holder;
        return holder;
    }
}
