/*
 * Waits for the view's first layout, then stores its width, and its height minus the translate
 * button's height, as the activity's largest image size, and loads the image only when the
 * "w:screen" size is selected.
 */
package app.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import com.garleria.alltrans.R;
import com.garleria.alltrans.viewui.PhotoImageActivity;

public final class PhotoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;
    public final PhotoImageActivity activity;


    public PhotoLayoutListener(View view, PhotoImageActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        // Unregistering first makes the measurement run once; later layouts will not overwrite the
        // stored sizes.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        activity.maxImageWidth = view.getWidth();
        activity.maxImageHeight = view.getHeight() - activity.findViewById(R.id.translateButton).getHeight();

        if ("w:screen".equals(activity.selectedSize)) {
            activity.loadImageFromUri();
        }
    }
}
