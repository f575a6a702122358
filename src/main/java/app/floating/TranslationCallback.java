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
    public void onFailure(String str) {
        // Null or empty input gets the generic text, so the concat below only ever sees a
        // non-empty str.
        if (TextUtils.isEmpty(str)) {
            OverlayWindow windowBinding = (OverlayWindow) this.binding.binding;
            TextView textView = (TextView) windowBinding.translationText;
            textView.post(() -> textView.setText("Translation failed: Unknown error"));
        } else {
            if (str != null) {
                Log.e("TranslationFailure", str);
            }
            OverlayWindow windowBinding2 = (OverlayWindow) this.binding.binding;
            TextView textView2 = (TextView) windowBinding2.translationText;
            textView2.post(() -> textView2.setText("Translation failed: ".concat(str)));
        }
    }

    @Override // com.garleria.alltrans.http.GoogleTranslator.GoogleTranslateCallback
    public void onResponse(String str, String str2) {
        if (!TextUtils.isEmpty(str)) {
            OverlayWindow windowBinding = (OverlayWindow) this.binding.binding;
            TextView textView = (TextView) windowBinding.translationText;
            // Retrofit calls back on a worker thread; the view is updated on the UI thread.
            textView.post(() -> textView.setText(str));
            return;
        }
        // An empty first argument counts as a failure, and str2 is shown as the reason.
        if (!TextUtils.isEmpty(str2) && str2 != null) {
            Log.e("TranslationError", str2);
        }
        OverlayWindow windowBinding2 = (OverlayWindow) this.binding.binding;
        TextView textView2 = (TextView) windowBinding2.translationText;
        textView2.post(() -> textView2.setText("Translation failed: " + str2));
    }
}
