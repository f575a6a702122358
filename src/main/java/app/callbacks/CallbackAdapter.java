package app.callbacks;

import android.util.Log;

import com.garleria.alltrans.curview.GraphicOverlay;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Callback whose behaviour kind selects. Kind 9: text recognition failed on target's GraphicOverlay
 * (extra is the recognizer): the failure is logged and the overlay cleared.
 */
public final class CallbackAdapter implements OnFailureListener {
    public final Object target;
    public final int kind;
    public final Object extra;

    public CallbackAdapter(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("LiveTextRecognizer", "Text recognition failed", e);
        GraphicOverlay overlay = (GraphicOverlay) target;
        overlay.clear();
        overlay.postInvalidate();
    }
}
