/*
 * Routes photo screen clicks by action. 1 opens a gallery picker, 2 saves a capture to a
 * file, 3 goes back and 4 toggles flash. 5 and any unlisted code show the bottom sheet with
 * isTargetSelection false or true, and 0 swaps the languages. Picked images return to the activity under
 * request 1001, and capture results go to ImageSavedListener along with the target file.
 */
package app.listeners

import android.content.Intent
import android.view.View
import com.garleria.alltrans.R
import com.garleria.alltrans.keepmodel.PreferenceLanguageUtils
import com.garleria.alltrans.viewui.PhotoImageActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import app.saving.ImageSavedListener
import app.camera.ImageCapture.OutputFileOptions
import androidx.core.content.ContextCompat

class PhotoClickListener(val activity: PhotoImageActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            1 -> {
                val activityPhotoImageBinding = activity.binding
                activityPhotoImageBinding.loadingOverlay.visibility = View.INVISIBLE
                val galleryIntent = Intent().apply {
                    type = "image/*"
                    action = Intent.ACTION_GET_CONTENT
                }
                val chooserIntent = Intent.createChooser(galleryIntent, "Select Picture")
                activity.startActivityForResult(chooserIntent, 1001)
            }
            2 -> {
                val activityPhotoImageBinding = activity.binding
                activityPhotoImageBinding.loadingOverlay.visibility = View.VISIBLE
                // Named by capture time to the millisecond plus .jpg, so captures in different
                // milliseconds get distinct files. Locale.US keeps the digits ASCII on any device
                // locale.
                val photoFile = File(
                    activity.outputDirectory,
                    SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US
                    ).format(System.currentTimeMillis()) + ".jpg")
                val fileOption = OutputFileOptions(photoFile)
                // The same photoFile is passed to ImageSavedListener, which receives the outcome
                // of saving it.
                activity.imageCapture.takePicture(
                    fileOption,
                    ContextCompat.getMainExecutor(activity),
                    ImageSavedListener(activity, photoFile, 6, false)
                )
            }
            3 -> {
                activity.onBackPressed()
            }
            4 -> {
                val imageCapture = activity.imageCapture
                // Flash mode 2 while the flag is set, 1 otherwise
                val flashMode = if (activity.flashOn) 2 else 1
                if (flashMode != 0 && flashMode != 1 && flashMode != 2) {
                    throw IllegalArgumentException("Invalid flash mode: $flashMode")
                }
                // The mode comes from the flag before this click, then the flag flips and the icon
                // follows the new value. For example, false gives mode 1, then true and flash_on.
                synchronized(imageCapture.mLockedFlashMode) {
                    imageCapture.mFlashMode = flashMode
                    imageCapture.trySetFlashModeToCameraControl()
                }
                activity.flashOn = !activity.flashOn
                val activityPhotoImageBinding = activity.binding
                val src = if (activity.flashOn) {
                    R.drawable.flash_on
                } else {
                    R.drawable.flash_off
                }
                activityPhotoImageBinding.flashToggle.setImageResource(src)
            }
            5 -> {
                // This and the default branch show the same bottom sheet, differing only in the
                // isTargetSelection value set first.
                activity.isTargetSelection = false
                activity.bottomSheetDialog.show()
            }
            0 -> {
                // Reads both before writing, as on the main screen, and sets the labels from the
                // swapped values.
                val sourceLanguageDefault = PreferenceLanguageUtils.getString("language_source")
                val targetLanguageDefault = PreferenceLanguageUtils.getString("language_target")
                PreferenceLanguageUtils.putString("language_source", targetLanguageDefault)
                PreferenceLanguageUtils.putString("language_target", sourceLanguageDefault)
                val activityPhotoImageBinding = activity.binding
                activityPhotoImageBinding.sourceLanguageLabel.text = targetLanguageDefault
                activityPhotoImageBinding.targetLanguageLabel.text = sourceLanguageDefault
            }
            else -> {
                activity.isTargetSelection = true
                activity.bottomSheetDialog.show()
            }
        }
    }
}
