/*
 * Packs several unrelated deferred actions into one Runnable. The branch taken in run decides how
 * first, second and third are cast, so a mismatched argument fails with ClassCastException only
 * when run executes, not at construction. The branches rebind a LiveData observer, choose between
 * two runnables on a flag, accept a surface request, start emoji font loading, save a translation
 * to history, register a camera session callback, configure a capture session and chain a
 * recognition task. Any kind other than 0 through 7 takes the last branch.
 */
package app.translate

import android.content.ContentValues
import android.hardware.camera2.CameraCaptureSession
import android.text.TextUtils
import android.util.Log
import android.view.Surface
import android.widget.TextView
import androidx.emoji2.text.BackgroundLoaderCallback
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.capture.CameraCaptureSessionHelper
import app.capture.CameraSessionConfig
import app.core.EntryContext
import app.core.StateFlagHolder
import app.core.SurfaceCallback
import app.data.LiveDataHolder
import app.emoji.EmojiLoaderTask
import app.events.AppLog
import app.events.EmojiFontProvider
import app.events.EmojiLoadCallback
import app.events.ViewCallbackHandler
import app.history.HistoryDatabase
import app.listener.ResultListenerWrapper
import app.session.CameraSessionHolder
import app.surface.SurfaceRequest
import app.tasks.RecognitionTask
import app.tasks.ResultCallback
import app.view.SurfaceViewHolder
import com.garleria.alltrans.keepmodel.PreferenceLanguageUtils
import com.garleria.alltrans.viewui.TextResultActivity
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runs one of several deferred actions; [kind] selects the action and
 * [first], [second] and [third] carry its arguments.
 */
class DispatchTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val holder = first as LiveDataHolder
                val liveData: LiveData = holder.liveData as MutableLiveData
                // The previous observer, if any, is removed before the new one is attached, so the
                // LiveData never holds both; a null second only adds the new observer.
                val observer = second as Observer?
                if (observer != null) {
                    liveData.removeObserver(observer)
                }
                // observeForever keeps the observer active regardless of any lifecycle, so it
                // stays attached until a later removeObserver call.
                liveData.observeForever(third as Observer)
            }
            1 -> {
                val flagHolder = first as StateFlagHolder
                // When active is true, second runs, otherwise third; only the chosen one is cast,
                // so the other may be any value.
                val runnable = if (flagHolder.active) second else third
                (runnable as Runnable).run()
            }
            2 -> {
                val callbackHandler = first as ViewCallbackHandler
                callbackHandler.handleEntry(second as EntryContext, third as Map.Entry<*, *>)
            }
            3 -> {
                val holder = first as SurfaceViewHolder
                val viewState = holder.state
                viewState.prepare()
                val request = second as SurfaceRequest
                // An invalidated view refuses the request: the flag is cleared so the next request
                // can be accepted, then the request is cancelled and its completer finishes with
                // null.
                if (viewState.invalidated) {
                    viewState.invalidated = false
                    request.cancel()
                    request.completer.complete(null)
                } else {
                    viewState.request = request
                    viewState.callback = third as SurfaceCallback
                    val size = request.size
                    viewState.size = size
                    viewState.attached = false
                    // If no current surface can take the request, the SurfaceView holder is given
                    // the requested fixed size and attaching waits for a surface of that size to
                    // be created.
                    if (!viewState.tryAttach()) {
                        AppLog.log("SurfaceViewImpl", "Wait for new Surface creation.")
                        viewState.owner.surfaceView.getHolder().setFixedSize(size.width, size.height)
                    }
                }
            }
            4 -> {
                val emojiLoader = first as EmojiLoaderTask
                val callback = second as EmojiLoadCallback
                val executor = third as ThreadPoolExecutor
                
                try {
                    // A null config means no font provider; the exception is caught below and
                    // reported through the callback.
                    val loader = EmojiFontProvider.findConfig(emojiLoader.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val internalLoader = loader.metadataLoader as FontRequestEmojiCompatConfig.FontRequestMetadataLoader
                    synchronized(internalLoader.mLock) {
                        // The executor is set under the loader's own lock, so the metadata load
                        // started next uses this executor.
                        internalLoader.mExecutor = executor
                    }
                    (loader.metadataLoader as EmojiCompat.MetadataRepoLoader).load(BackgroundLoaderCallback(callback, executor))
                } catch (e: Throwable) {
                    // Any failure, including a bad cast or an error starting the load, is reported
                    // to the callback and the executor is shut down.
                    callback.onFailed(e)
                    executor.shutdown()
                }
            }
            5 -> {
                val activity = second as TextResultActivity
                // first holds the translated text, second the activity, and third an error message
                // used only when the text is empty.
                val translatedText = first as String?
                
                if (!TextUtils.isEmpty(translatedText)) {
                    (activity.binding.translatedText as TextView).text = translatedText
                    val database = HistoryDatabase(activity)
                    val sourceLang = PreferenceLanguageUtils.getString("language_source")
                    val sourceText = (activity.binding.sourceText as TextView).text.toString()
                    val targetLang = PreferenceLanguageUtils.getString("language_target")
                    
                    // A history row is written only when both language preferences are non-empty
                    // and both texts are non-empty after trimming; otherwise the translation is
                    // only shown.
                    if (!TextUtils.isEmpty(sourceLang) && !TextUtils.isEmpty(sourceText.trim())) {
                        if (!TextUtils.isEmpty(targetLang) && !TextUtils.isEmpty(translatedText!!.trim())) {
                            try {
                                // use closes the writable database after the insert, even when the
                                // insert throws.
                                database.writableDatabase.use { writableDb ->
                                    val values = ContentValues()
                                    values.put("source_lan", sourceLang)
                                    values.put("source_txt", sourceText.trim())
                                    values.put("target_lan", targetLang)
                                    values.put("target_txt", translatedText.trim())
                                    values.put("current_time_millis", System.currentTimeMillis())
                                    // The returned row id, which is -1 on failure, is ignored;
                                    // only thrown exceptions reach the log below.
                                    writableDb.insert("trans", null, values)
                                }
                            } catch (e: Exception) {
                                Log.d("SQLite: ", "at addTranslation: ${e.message}")
                            }
                        }
                    }
                } else {
                    // An empty translation logs the error message when present and shows it in the
                    // result view; a null message appears as the text null.
                    val errorMessage = third as String?
                    if (!TextUtils.isEmpty(errorMessage) && errorMessage != null) {
                        Log.e("TranslationError", errorMessage)
                    }
                    (activity.binding.translatedText as TextView).text = "Translation failed: $errorMessage"
                }
            }
            6 -> {
                val session = first as CameraSessionHolder
                val registry = session.callbackRegistry
                val callbacks = registry.callbacks
                val listener = third as SessionCallback
                // The listener is added to the registry's list and mapped to second, the Executor
                // it is paired with.
                callbacks.add(listener)
                val executors = registry.executors
                executors[listener] = second as Executor
            }
            7 -> {
                val config = first as CameraSessionConfig
                CameraCaptureSessionHelper.configure(config.callback, second as CameraCaptureSession, third as Surface)
            }
            else -> {
                val callable = first as Callable<*>
                val executor = second as Executor
                val originalCallback = third as ResultCallback<*>
                // call runs synchronously on this thread and its result must be a RecognitionTask;
                // the callback is wrapped and registered on that task with the given executor.
                try {
                    (callable.call() as RecognitionTask<*>).addListener(executor, ResultListenerWrapper(originalCallback, 2))
                } catch (e: Exception) {
                    // Exceptions from call, from the cast or from addListener go to fail; Errors
                    // are not caught here.
                    originalCallback.fail(e)
                }
            }
        }
    }
}
