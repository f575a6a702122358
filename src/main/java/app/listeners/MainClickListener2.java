package app.listeners;

import app.events.BundleUtil;

import android.view.View;

public final class MainClickListener2 implements View.OnClickListener {

    public final int mode;

    public MainClickListener2(int mode) {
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
