package app.language.list;

import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.View;

import app.text.CompositeAdapter;

import com.garleria.alltrans.viewui.HistoryActivity;

import java.util.Locale;

/**
 * Speaks an item's translated text through the HistoryActivity that callback.delegate must hold.
 */
public final class SpeakClickListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final HistoryItem item;

    public SpeakClickListener(HistoryAdapter historyAdapter, HistoryItem historyItem) {
        this.adapter = historyAdapter;
        this.item = historyItem;
    }

    @Override
    public final void onClick(View view) {
        String trgText = item.trgText;
        if (!TextUtils.isEmpty(trgText)) {
            CompositeAdapter compositeAdapter = adapter.callback;
            compositeAdapter.getClass();
            HistoryActivity historyActivity = (HistoryActivity) compositeAdapter.delegate;
            // Nothing is spoken if there is no engine or the default locale returns -1
            // (LANG_MISSING_DATA) or -2 (LANG_NOT_SUPPORTED).
            if (historyActivity.textToSpeech == null || historyActivity.textToSpeech.isLanguageAvailable(Locale.getDefault()) < TextToSpeech.LANG_AVAILABLE) {
                return;
            }
            // QUEUE_FLUSH: a new tap cuts off any speech already playing.
            historyActivity.textToSpeech.speak(trgText, TextToSpeech.QUEUE_FLUSH, null, null);
        }
    }
}
