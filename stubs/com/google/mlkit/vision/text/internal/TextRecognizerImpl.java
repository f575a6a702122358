// Stand-in for ML Kit com.google.mlkit.vision.text.internal.TextRecognizerImpl (the on-device text recognizer).
package com.google.mlkit.vision.text.internal;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import app.events.FixedList;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import translation.MappedTextBlock;
import translation.MatrixTextBlock;
import translation.TextBlock;
import translation.TranslationResult;
import translation.TranslatorConfig;

/** process() recognises (with Debian's tesseract, see recognize) on a worker thread and completes the returned task with the result or the failure. */
public class TextRecognizerImpl implements Closeable {
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "text-recognizer");
        t.setDaemon(true);
        return t;
    });

    /** Tesseract reads with its English model whatever the options name. */
    public TextRecognizerImpl(TranslatorConfig options) {
    }

    /**
     * Unlike ML Kit, this runs the tesseract command-line tool, so it must be installed and on the
     * PATH, and the task completes on the worker thread.
     */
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
        File png = File.createTempFile("ocr", ".png");
        try {
            try (FileOutputStream out = new FileOutputStream(png)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) throw new IOException("Bitmap not written");
            }
            // Tesseract's tsv: level page_num block_num par_num line_num word_num left top width height conf text
            ProcessBuilder pb = new ProcessBuilder("tesseract", png.getPath(), "-", "tsv");
            pb.environment().put("OMP_THREAD_LIMIT", "1");
            Process p = pb.start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            String err = new String(p.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) throw new IOException("tesseract failed: " + err.trim());
            // Words grouped by block, then by line (paragraph and line number), in reading order.
            Map<String, Map<String, List<String[]>>> blocks = new LinkedHashMap<>();
            for (String row : out.split("\n")) {
                String[] f = row.split("\t", -1);
                if (f.length < 12 || !"5".equals(f[0]) || f[11].trim().isEmpty()) continue;
                blocks.computeIfAbsent(f[1] + "/" + f[2], k -> new LinkedHashMap<>())
                        .computeIfAbsent(f[3] + "/" + f[4], k -> new ArrayList<>()).add(f);
            }
            List<Object> blockList = new ArrayList<>();
            for (Map<String, List<String[]>> lines : blocks.values()) {
                List<Object> lineList = new ArrayList<>();
                List<String> lineTexts = new ArrayList<>();
                Rect blockBox = null;
                for (List<String[]> words : lines.values()) {
                    List<Object> wordList = new ArrayList<>();
                    List<String> wordTexts = new ArrayList<>();
                    Rect lineBox = null;
                    for (String[] w : words) {
                        int left = Integer.parseInt(w[6]), top = Integer.parseInt(w[7]);
                        Rect box = new Rect(left, top, left + Integer.parseInt(w[8]), top + Integer.parseInt(w[9]));
                        String text = w[11].trim();
                        wordList.add(new TextBlock(text, box, corners(box), LANGUAGE, null));
                        wordTexts.add(text);
                        if (lineBox == null) lineBox = new Rect(box); else lineBox.union(box);
                    }
                    String lineText = String.join(" ", wordTexts);
                    lineList.add(new MatrixTextBlock(lineText, lineBox, corners(lineBox), LANGUAGE, null, new FixedList(wordList)));
                    lineTexts.add(lineText);
                    if (blockBox == null) blockBox = new Rect(lineBox); else blockBox.union(lineBox);
                }
                blockList.add(new MappedTextBlock(String.join("\n", lineTexts), blockBox, corners(blockBox), LANGUAGE, new FixedList(lineList)));
            }
            return new TranslationResult(LANGUAGE, new FixedList(blockList));
        } finally {
            png.delete();
        }
    }

    /** Tesseract reads but does not name the language: "und", as the mappers give a text without one. */
    private static final String LANGUAGE = "und";

    private static List<Point> corners(Rect r) {
        return Arrays.asList(new Point(r.left, r.top), new Point(r.right, r.top), new Point(r.right, r.bottom), new Point(r.left, r.bottom));
    }

    @Override
    public void close() {
        worker.shutdown();
    }
}
