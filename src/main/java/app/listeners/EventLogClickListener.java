package app.listeners;

import app.events.BundleUtil;

import android.view.View;

/** Only logs the click as an (empty) analytics event; mode 0 does nothing. */
public final class EventLogClickListener implements View.OnClickListener {

    public final int mode;

    public EventLogClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // Mode 0 does nothing, and every other mode passes null to toBundle.
        switch (mode) {
            case 0:
                break;
            default:
                BundleUtil.toBundle(null);
                break;
        }
    }
}
