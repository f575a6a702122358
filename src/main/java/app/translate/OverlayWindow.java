package app.translate;

/**
 * Holder of views and state shared by several screens; each user reads the fields it sets.
 */
public final class OverlayWindow {
    // item_history_new row views (HistoryAdapter)
    public Object checkBox;
    public Object speakerButton;
    public Object sourceText;
    public Object targetText;

    // Screen-translation roles. TranslateTask state (TranslationOverlay): recognized text
    // (translation), collected translations (results), mainHandler and the callback taking them.
    // Region result panel (SelectionTouchListener): binding holds imageView, sourceText and
    // translationText.
    public Object translation;
    public Object results;
    public Object mainHandler;
    public Object callback;
    public Object binding;
    public Object imageView;
    public Object translationText;

    // Snackbar manager role (SnackbarUtil): one shared instance shows one bar at a time.
    public static OverlayWindow snackbarManager;
    public Object lock;
    public Object handler;
    public Object currentRecord;
    public Object nextRecord;

    // Emoji metadata repository role (TaskRunnable 19): the emoji typeface and its glyph table.
    public Object typeface;
    public Object metadata;

    public OverlayWindow() {
    }

    public OverlayWindow(android.graphics.Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }

    public static synchronized OverlayWindow getInstance() {
        if (snackbarManager == null) {
            OverlayWindow manager = new OverlayWindow();
            manager.lock = new Object();
            manager.handler = new android.os.Handler(android.os.Looper.getMainLooper(), message -> {
                if (message.what != 0) {
                    return false;
                }
                manager.handleTimeout((app.handler.BottomBarRecord) message.obj);
                return true;
            });
            snackbarManager = manager;
        }
        return snackbarManager;
    }

    public boolean isCurrent(app.handler.BottomBarCallback callback) {
        app.handler.BottomBarRecord current = (app.handler.BottomBarRecord) currentRecord;
        return current != null && callback != null && current.callback.get() == callback;
    }

    /** Hides the record's bar after its duration: -1 short (1500 ms), 0 long (2750 ms), -2 never. */
    public void scheduleTimeout(app.handler.BottomBarRecord record) {
        if (record.duration == -2) {
            return;
        }
        long delay = record.duration > 0 ? record.duration : record.duration == -1 ? 1500L : 2750L;
        android.os.Handler h = (android.os.Handler) handler;
        h.removeCallbacksAndMessages(record);
        h.sendMessageDelayed(android.os.Message.obtain(h, 0, record), delay);
    }

    public boolean cancelRecord(app.handler.BottomBarRecord record, int event) {
        app.handler.BottomBarCallback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        ((android.os.Handler) handler).removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    public void showNext() {
        app.handler.BottomBarRecord next = (app.handler.BottomBarRecord) nextRecord;
        if (next != null) {
            currentRecord = next;
            nextRecord = null;
            app.handler.BottomBarCallback callback = next.callback.get();
            if (callback != null) {
                callback.show();
            } else {
                currentRecord = null;
            }
        }
    }

    public void handleTimeout(app.handler.BottomBarRecord record) {
        synchronized (lock) {
            if (currentRecord == record || nextRecord == record) {
                cancelRecord(record, 2);
            }
        }
    }

    public void onShown(app.handler.BottomBarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                scheduleTimeout((app.handler.BottomBarRecord) currentRecord);
            }
        }
    }

    public void onDismissed(app.handler.BottomBarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                currentRecord = null;
                showNext();
            }
        }
    }
}
