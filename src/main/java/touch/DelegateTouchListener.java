package touch;

import android.view.MotionEvent;
import android.view.View;

import app.floating.ControlViewManager;

/**
 * Kind 1: a touch on the control panel's full-screen backdrop closes the panel.
 */
public final class DelegateTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public DelegateTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ((ControlViewManager) this.target).hide();
        return true;
    }
}
