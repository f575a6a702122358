// Stand-in for ML Kit com.google.mlkit.vision.text.internal.TextRecognizerImpl (the on-device text recognizer).
package com.google.mlkit.vision.text.internal;

import android.graphics.Bitmap;

import app.events.FixedList;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import translation.TranslationResult;
import translation.TranslatorConfig;

/** process() recognises on a worker thread and completes the returned task with the result or the failure. */
public class TextRecognizerImpl implements Closeable {
    public final TranslatorConfig options;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "text-recognizer");
        t.setDaemon(true);
        return t;
    });

    public TextRecognizerImpl(TranslatorConfig options) {
        this.options = options;
    }

    public Task<TranslationResult> process(InputImage image) {
        Task<TranslationResult> task = new Task<>();
        worker.execute(() -> {
            TranslationResult result;
            try {
                result = recognize(image.getBitmapInternal());
            } catch (Exception e) {
                task.setException(e);
                return;
            }
            task.setResult(result);
        });
        return task;
    }

    /** The one place a Bitmap becomes the recognised text (blocks in bitmap pixel coordinates). */
    protected TranslationResult recognize(Bitmap bitmap) throws Exception {
        if (bitmap == null) throw new IllegalArgumentException("No bitmap to recognise");
        return new TranslationResult("und", FixedList.EMPTY);
    }

    @Override
    public void close() {
        worker.shutdown();
    }
}
