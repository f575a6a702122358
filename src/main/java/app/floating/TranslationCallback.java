package app.floating;

import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.garleria.alltrans.http.GoogleTranslator;

import app.translate.OverlayWindow;

public final class TranslationCallback implements GoogleTranslator.GoogleTranslateCallback {
    public final OverlayWindow binding;

    public TranslationCallback(OverlayWindow view) {
        this.binding = view;
    }

    @Override // com.garleria.alltrans.http.GoogleTranslator.GoogleTranslateCallback
    public void onFailure(String error) {
        // Null or empty input gets the generic text, so the concat below only ever sees a
        // non-empty error.
        if (TextUtils.isEmpty(error)) {
            OverlayWindow windowBinding = (OverlayWindow) this.binding.binding;
            TextView textView = (TextView) windowBinding.translationText;
            textView.post(() -> textView.setText("Translation failed: Unknown error"));
        } else {
            if (error != null) {
                Log.e("TranslationFailure", error);
            }
            OverlayWindow windowBinding = (OverlayWindow) this.binding.binding;
            TextView textView = (TextView) windowBinding.translationText;
            textView.post(() -> textView.setText("Translation failed: ".concat(error)));
        }
    }

    @Override // com.garleria.alltrans.http.GoogleTranslator.GoogleTranslateCallback
    public void onResponse(String result, String error) {
        if (!TextUtils.isEmpty(result)) {
            OverlayWindow windowBinding = (OverlayWindow) this.binding.binding;
            TextView textView = (TextView) windowBinding.translationText;
            // Retrofit calls back on a worker thread; the view is updated on the UI thread.
            textView.post(() -> textView.setText(result));
            return;
        }
        // An empty first argument counts as a failure, and error is shown as the reason.
        if (!TextUtils.isEmpty(error) && error != null) {
            Log.e("TranslationError", error);
        }
        OverlayWindow windowBinding = (OverlayWindow) this.binding.binding;
        TextView textView = (TextView) windowBinding.translationText;
        textView.post(() -> textView.setText("Translation failed: " + error));
    }
}
