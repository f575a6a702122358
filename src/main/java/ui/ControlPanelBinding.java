package ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the control panel layout (R.layout.float_control_panel); controlLayout is its root.
 */
public final class ControlPanelBinding {
    public ImageView leftIcon;
    public ImageView rightIcon;
    public LinearLayout controlLayout;
    public TextView firstLabel;
    public TextView secondLabel;
    public TextView thirdLabel;
    public TextView fourthLabel;
}
