/*
 * Inflates R.layout.activity_photo_image and looks up each named child once for
 * PhotoImageActivity.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import com.garleria.alltrans.R;
import com.garleria.alltrans.curview.GraphicOverlay;

/** Views of the photo screen (R.layout.activity_photo_image). */
public final class ActivityPhotoImageBinding {
    /**
     * Kept as a plain View, so the root's type is not checked.
     */
    public final View root;
    public final View backButton;
    public final TextView sourceLanguageLabel;
    public final View swapLanguages;
    public final TextView targetLanguageLabel;
    public final ImageView flashToggle;
    public final View photoArea;
    public final PreviewView previewView;
    public final ImageView photoImage;
    public final GraphicOverlay graphicOverlay;
    public final View loadingOverlay;
    public final View galleryButton;
    public final View translateButton;

    public ActivityPhotoImageBinding(View view) {
        root = view;
        backButton = view.findViewById(R.id.backButton);
        // The field names differ from the ids: the label fields are looked up with
        // R.id.sourceLanguage and R.id.targetLanguage.
        sourceLanguageLabel = view.findViewById(R.id.sourceLanguage);
        swapLanguages = view.findViewById(R.id.swapLanguages);
        targetLanguageLabel = view.findViewById(R.id.targetLanguage);
        flashToggle = view.findViewById(R.id.flashToggle);
        photoArea = view.findViewById(R.id.photoArea);
        previewView = view.findViewById(R.id.previewView);
        photoImage = view.findViewById(R.id.photoImage);
        // The view with this id must be a GraphicOverlay, or the assignment throws
        // ClassCastException.
        graphicOverlay = view.findViewById(R.id.graphicOverlay);
        loadingOverlay = view.findViewById(R.id.loadingOverlay);
        galleryButton = view.findViewById(R.id.galleryButton);
        translateButton = view.findViewById(R.id.translateButton);
    }

    public static ActivityPhotoImageBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent; the activity attaches root itself with setContentView.
        return new ActivityPhotoImageBinding(inflater.inflate(R.layout.activity_photo_image, null, false));
    }
}
