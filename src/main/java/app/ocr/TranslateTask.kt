/*
 * Runs one step of translating recognized text for an OverlayWindow, picked by taskId. Task 0
 * reads the source and target language names from preferences, maps them to codes, and then
 * handles each text block. When the languages match it copies the text into owner.results;
 * otherwise it sends one translate request per block, answered by a TranslationCallback. Task 1
 * and any other id pass owner.results to owner.callback, and task 0 posts such a task to
 * owner.mainHandler so the callback runs on that handler's thread.
 */
package app.ocr

import android.os.Handler
import app.events.AppContext
import app.translate.OverlayWindow
import com.garleria.alltrans.http.GoogleTranslator
import com.garleria.alltrans.http.Translator
import com.garleria.alltrans.keepmodel.LanguagesConstants
import com.garleria.alltrans.keepmodel.PreferenceLanguageUtils
import recognition.TextBase
import translation.TranslationResult
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

/**
 * owner supplies all shared state: the recognized translation, the results list, the main handler
 * and the callback.
 */
class TranslateTask(val owner: OverlayWindow, val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                val sourceLanguage = LanguagesConstants.getInstance().getLanguageCodeByLanguage(
                    PreferenceLanguageUtils.getString("language_source"), AppContext.get()
                )
                val targetLanguage = LanguagesConstants.getInstance().getLanguageCodeByLanguage(
                    PreferenceLanguageUtils.getString("language_target"), AppContext.get()
                )

                // If either code is missing the task stops here without posting, so the callback
                // is not invoked for this run.
                if (targetLanguage == null || sourceLanguage == null) {
                    println("Language source or target code is null")
                    return
                }

                // One translator instance serves every block request in this run.
                val translator: GoogleTranslator = GoogleTranslator()
                val translationResult = owner.translation as TranslationResult
                val textBlocks = Collections.unmodifiableList(translationResult.blocks)
                // With no blocks there is nothing to wait for, so the empty results go out at once.
                if (textBlocks.isEmpty()) (owner.mainHandler as Handler).post(TranslateTask(owner, 1))

                for ((index, textBlock) in textBlocks.withIndex()) {
                    // When source and target match, texts are copied unchanged. The callback is
                    // posted once, when the count reaches the block count.
                    if (sourceLanguage == targetLanguage) {
                        // Texts are appended in block order. For example, with three blocks the
                        // third append makes the size 3, which matches the block count and
                        // triggers the post.
                        val results = owner.results as ArrayList<Any?>
                        results.add((textBlock as TextBase).text())

                        if (results.size == Collections.unmodifiableList(translationResult.blocks).size) {
                            (owner.mainHandler as Handler).post(TranslateTask(owner, 1))
                        }
                    } else {
                        // Each block becomes its own translate request, and its result is stored
                        // at the block's index by TranslationCallback.
                        val map = HashMap<String, String>()
                        // Each request carries the language codes and the text of this single
                        // block.
                        map["sourceLanguage"] = sourceLanguage
                        map["translationLanguage"] = targetLanguage
                        map["text"] = (textBlock as TextBase).text()
                        translator.translate(map, TranslationCallback(owner, index))
                    }
                }
            }
            // The callback receives the owner's results list itself, not a copy.
            1 -> {
                val results = owner.results as ArrayList<Any?>
                (owner.callback as (ArrayList<Any?>) -> Unit).invoke(results)
            }
            else -> {
                // Any taskId other than 0 and 1 behaves exactly like 1.
                val results = owner.results as ArrayList<Any?>
                (owner.callback as (ArrayList<Any?>) -> Unit).invoke(results)
            }
        }
    }
}
