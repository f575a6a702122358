/*
 * Photo translation screen. onCreate wires the views, language labels and click listeners (indexes
 * 0 to 6), adds a layout listener to the photo area, and builds a bottom sheet with a searchable
 * language list. The camera starts once CAMERA permission is granted, either at once or from the
 * permission callback. An image picked with request 1001 is stored in imageUri; loadImageFromUri
 * decodes it, fits it into maxImageWidth x maxImageHeight, shows it in place of the camera
 * preview, resets the GraphicOverlay to the bitmap size and runs text recognition into it. One
 * recognizer is created lazily, reused, and reset in onDestroy.
 */
package com.garleria.alltrans.viewui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.SearchView
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.callbacks.ActionDispatcher
import app.callbacks.CaptureTask
import app.camera.ImageCapture
import app.firebase.DispatchingHandler
import app.futures.ListenableFuture
import app.language.list.LanguageAdapter
import app.listeners.PhotoClickListener
import app.listeners.PhotoLayoutListener
import app.listeners.SearchHideListener
import app.ocr.LiveTextRecognizer
import app.ocr.RecognizerConfig
import com.garleria.alltrans.R
import com.garleria.alltrans.keepmodel.LanguagesConstants
import com.garleria.alltrans.keepmodel.PreferenceLanguageUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import compat.BaseActivity
import databinding.ActivityPhotoImageBinding
import support.delegate.DelegateHolder
import androidx.core.view.ViewCompat
import java.io.File

/**
 * Photo translation: a camera picture or a gallery image is shown scaled into the free area, and
 * the text recognised in it is drawn translated over it.
 */
class PhotoImageActivity : BaseActivity() {

    lateinit var binding: ActivityPhotoImageBinding
    lateinit var cameraProviderFuture: ListenableFuture
    lateinit var imageCapture: ImageCapture
    /**
     * filesDir is app-private storage.
     */
    lateinit var outputDirectory: File
    lateinit var bottomSheetDialog: BottomSheetDialog
    @JvmField var imageUri: Uri? = null
    /**
     * Zero means no limit is known yet; loadImageFromUri then shows the image at its decoded size.
     */
    @JvmField var maxImageWidth = 0
    @JvmField var maxImageHeight = 0
    @JvmField var selectedSize = "w:screen"
    var flashOn = false
    // true while the language sheet picks the target language
    var isTargetSelection = false
    var sourceLanguage = ""
    /**
     * Nullable so that onDestroy resets it only when an image has been processed.
     */
    private var recognizer: LiveTextRecognizer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityPhotoImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, DispatchingHandler(7))
        outputDirectory = filesDir
        // Labels are filled before any listener is wired, so the saved languages show right away.
        refreshLanguageLabels()

        binding.swapLanguages.setOnClickListener(PhotoClickListener(this, 0))
        binding.galleryButton.setOnClickListener(PhotoClickListener(this, 1))
        binding.translateButton.setOnClickListener(PhotoClickListener(this, 2))
        binding.backButton.setOnClickListener(PhotoClickListener(this, 3))
        binding.flashToggle.setOnClickListener(PhotoClickListener(this, 4))
        binding.sourceLanguageLabel.setOnClickListener(PhotoClickListener(this, 5))
        binding.targetLanguageLabel.setOnClickListener(PhotoClickListener(this, 6))
        binding.photoArea.viewTreeObserver.addOnGlobalLayoutListener(PhotoLayoutListener(binding.photoArea, this))

        bottomSheetDialog = BottomSheetDialog(this, 0)
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_language)
        // The sheet layout must contain these ids; a missing one throws in onCreate.
        val recyclerView = bottomSheetDialog.findViewById<RecyclerView>(R.id.languageRecyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = LanguageAdapter(this, LanguagesConstants.getInstance().getList(this), ActionDispatcher(0, this))
        val searchView = bottomSheetDialog.findViewById<SearchView>(R.id.languageSearchView)!!
        searchView.setOnQueryTextListener(DelegateHolder(0, this))
        // This swaps in its own handler for the SearchView's close button.
        searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)!!
            .setOnClickListener(SearchHideListener(searchView, this))

        // Either branch ends in startCamera: directly, or through onRequestPermissionsResult with
        // CAMERA_REQUEST_CODE.
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE)
        }
    }

    private fun startCamera() {
        // The listener runs on the main thread once the camera provider is ready, and it gets
        // previewView to show the preview in.
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(CaptureTask(this, 23, binding.previewView), ContextCompat.getMainExecutor(this))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only one permission is requested, so only the first result is checked; a denial or a
        // dismissed dialog (empty results) leaves the camera off.
        if (requestCode == CAMERA_REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        }
    }

    fun refreshLanguageLabels() {
        binding.sourceLanguageLabel.text = PreferenceLanguageUtils.getString("language_source")
        binding.targetLanguageLabel.text = PreferenceLanguageUtils.getString("language_target")
    }

    /** Shows the picture at imageUri fitted into maxImageWidth x maxImageHeight, then recognises its text. */
    fun loadImageFromUri() {
        val uri = imageUri ?: return
        // use closes the stream; an unreadable Uri or undecodable data returns silently and leaves
        // the screen unchanged.
        val decoded = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return
        var width = decoded.width
        var height = decoded.height
        if (maxImageWidth > 0 && maxImageHeight > 0) {
            // The smaller ratio keeps the whole image inside the area and scales up as well as
            // down. Example: limit 1080x1500, image 4000x3000 gives ratios 0.27 and 0.5, so 0.27
            // and 1080x810.
            val scale = minOf(maxImageWidth.toFloat() / width, maxImageHeight.toFloat() / height)
            // maxOf(1, ...) stops a thin image from rounding to zero, which createScaledBitmap
            // rejects.
            width = maxOf(1, (width * scale).toInt())
            height = maxOf(1, (height * scale).toInt())
        }
        val bitmap = Bitmap.createScaledBitmap(decoded, width, height, true)
        // The display density makes the bitmap draw at its pixel size instead of being rescaled
        // for density.
        bitmap.density = resources.displayMetrics.densityDpi
        // INVISIBLE hides the preview but keeps its layout space.
        binding.previewView.visibility = View.INVISIBLE
        binding.photoImage.setImageBitmap(bitmap)
        binding.loadingOverlay.visibility = View.INVISIBLE
        // Old graphics are cleared first so labels from the previous image are not mapped onto the
        // new one.
        binding.graphicOverlay.clear()
        // The overlay uses the scaled bitmap's size, the same bitmap the recognizer reads, so its
        // coordinates map into the view.
        binding.graphicOverlay.setImageSize(bitmap.width, bitmap.height)
        val textRecognizer = recognizer ?: LiveTextRecognizer(this, RecognizerConfig(), true, true, null)
        recognizer = textRecognizer
        textRecognizer.recognizeText(bitmap, binding.graphicOverlay)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled pick or one without a Uri keeps the current image; return skips super for
        // this code.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK && data?.data != null) {
                imageUri = data.data
                loadImageFromUri()
            }
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a recognizer that was created is reset.
        recognizer?.reset()
    }

    companion object {
        const val initialState = 0
        /**
         * Used both when requesting the permission and when matching the result.
         */
        private const val CAMERA_REQUEST_CODE = 10
    }
}
