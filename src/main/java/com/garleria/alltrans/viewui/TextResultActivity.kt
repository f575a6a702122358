/*
 * Shows a source text passed in through the intent, starts a single translation of it into the
 * preferred target language, and can read text aloud with the platform text-to-speech engine.
 * onCreate inflates the layout, looks up each required child view and assembles the binding by
 * hand. It then installs the content, the insets listener, the translation request and the engine,
 * and routes the clicks on the image and text views to TextResultClickListener instances that hold
 * this activity. The engine is created only in onCreate, stopped in onStop and shut down in
 * onDestroy, so speakText works only between onCreate and onDestroy.
 */
package com.garleria.alltrans.viewui

import app.events.AppContext
import app.events.SnackbarUtil
import app.events.ViewFinder

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.constraintlayout.widget.ConstraintLayout

import com.garleria.alltrans.R
import com.garleria.alltrans.http.GoogleTranslator
import com.garleria.alltrans.http.Translator
import com.garleria.alltrans.keepmodel.LanguagesConstants
import com.garleria.alltrans.keepmodel.PreferenceLanguageUtils

import databinding.ActivityTextResultBinding

import compat.BaseActivity

import app.firebase.DispatchingHandler

import androidx.core.view.ViewCompat

import app.listeners.TextResultClickListener
import app.listeners.TranslateCallback
import app.listeners.TtsInitListener

import java.util.Locale

class TextResultActivity : BaseActivity() {

    // 视图绑定引用
    lateinit var binding: ActivityTextResultBinding
    /**
     * Assigned near the end of onCreate, after the translation request, so speakText, onStop and
     * onDestroy all rely on onCreate having reached that point; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tts: TextToSpeech
    /**
     * Makes onCreate send the translation request at most once per activity instance; it starts
     * false on every new instance, so a recreated activity sends the request again.
     */
    @JvmField var translationStarted = false

    fun speakText(text: String, language: String, activity: TextResultActivity) {

        // 去除首尾空白
        val cleanedText = text.trim()
        // Text that is empty after trimming, such as "   ", is ignored silently, with no toast.
        if (!TextUtils.isEmpty(cleanedText)) {
            // The language arrives as a stored display name and is turned into a language code;
            // the activity argument only serves as the context for that lookup, while the toast
            // below uses this.
            val code =
                LanguagesConstants.getInstance().getLanguageCodeByLanguage(language, activity)

            Log.d("LanguageCode", "Language Code for $language: $code")
            // Example: a code of "en" gives a language-only Locale, so no country variant is
            // requested from the engine.
            val locale = Locale(code) // 使用语言代码创建 Locale

            // 检查语言是否可用
            if (tts.isLanguageAvailable(locale) >= TextToSpeech.LANG_AVAILABLE) {
                // 设置语言
                tts.language = locale
                // 朗读文本
                tts.speak(cleanedText, TextToSpeech.QUEUE_FLUSH, null, null)
            } else {
                // 语言不可用时的处理
                SnackbarUtil.showToast(this, getString(R.string.err_language_not_available))
            }
        }

    }

    /**
     * The order matters: the binding must exist before setContentView, the source text must be
     * shown before it is read back for translation, and tts must be created before any click can
     * reach speakText.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 加载布局并查找各个视图，缺少必需的视图时抛出异常
        val view = layoutInflater.inflate(R.layout.activity_text_result, null, false)
        // Updated just before each lookup, so when the block below returns null it still holds the
        // ID that failed; for example, if image3 is absent the exception names image3's resource,
        // not image2's.
        var missingId = R.id.image1
        binding = run find@{
            val image1 = ViewFinder.findChildViewById(view, R.id.image1) as ImageView? ?: return@find null
            missingId = R.id.image2
            val image2 = ViewFinder.findChildViewById(view, R.id.image2) as ImageView? ?: return@find null
            missingId = R.id.image3
            val image3 = ViewFinder.findChildViewById(view, R.id.image3) as ImageView? ?: return@find null
            missingId = R.id.image4
            val image4 = ViewFinder.findChildViewById(view, R.id.image4) as ImageView? ?: return@find null
            missingId = R.id.image5
            val image5 = ViewFinder.findChildViewById(view, R.id.image5) as ImageView? ?: return@find null
            missingId = R.id.image7
            val image7 = ViewFinder.findChildViewById(view, R.id.image7) as ImageView? ?: return@find null
            missingId = R.id.image6
            val image6 = ViewFinder.findChildViewById(view, R.id.image6) as ImageView? ?: return@find null
            missingId = R.id.image8
            val image8 = ViewFinder.findChildViewById(view, R.id.image8) as ImageView? ?: return@find null
            missingId = R.id.layoutButtons
            // layoutButtons is only checked for presence and is not stored in the binding.
            if (ViewFinder.findChildViewById(view, R.id.layoutButtons) as LinearLayout? == null) return@find null
            // The inflated root must itself be a ConstraintLayout; any other root fails here with
            // ClassCastException instead of the missing-view exception.
            val layout = view as ConstraintLayout
            missingId = R.id.text1
            val text1 = ViewFinder.findChildViewById(view, R.id.text1) as TextView? ?: return@find null
            missingId = R.id.sourceText
            val sourceTextView = ViewFinder.findChildViewById(view, R.id.sourceText) as TextView? ?: return@find null
            missingId = R.id.translatedText
            val translatedTextView = ViewFinder.findChildViewById(view, R.id.translatedText) as TextView? ?: return@find null
            // Every view found above is copied into the binding, and later code reads the views
            // only through these fields.
            val created = ActivityTextResultBinding(0)
            created.root = layout
            created.image1 = image1
            created.image2 = image2
            created.image3 = image3
            created.image4 = image4
            created.image5 = image5
            created.image7 = image7
            created.image6 = image6
            created.image8 = image8
            created.text1 = text1
            created.sourceText = sourceTextView
            created.translatedText = translatedTextView
            created
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )

        // Edge-to-Edge 适配
        enableEdgeToEdge()
        // The root view is set after enableEdgeToEdge, and the insets listener is then attached to
        // the view with ID main inside it.
        setContentView(binding.root as ConstraintLayout)

        // 处理 Edge-to-Edge 布局
        val scrollView = findViewById<View>(R.id.main)
        ViewCompat.setOnApplyWindowInsetsListener(scrollView, DispatchingHandler(10))

        // 获取 Intent 数据
        val sourceText = intent.getStringExtra("source_text")
        (binding.sourceText as TextView).text = sourceText

        // 调用翻译方法
        val currentSourceText = (binding.sourceText as TextView).text.toString()
        // A missing extra leaves the view with empty text, so no request is sent and
        // translatedText keeps whatever the layout defines.
        if (currentSourceText.isNotEmpty() && !translationStarted) {
            translationStarted = true

            // 获取源语言和目标语言的代码
            val source = LanguagesConstants.getInstance().getLanguageCodeByLanguage(
                PreferenceLanguageUtils.getString("language_source"),
                AppContext.get()
            )
            val target = LanguagesConstants.getInstance().getLanguageCodeByLanguage(
                PreferenceLanguageUtils.getString("language_target"),
                AppContext.get()
            )

            // 构建翻译参数
            val translationData: HashMap<String, String> = HashMap()
            // These three keys make up the whole request handed to GoogleTranslator; while it
            // runs, translatedText shows a placeholder.
            translationData["sourceLanguage"] = source
            translationData["translationLanguage"] = target
            translationData["text"] = currentSourceText

            // 仅在 `onCreate` 时显示"正在翻译中..."
            (binding.translatedText as TextView).text = "translating..."

            // 启动翻译
            val translator: Translator<GoogleTranslator.GoogleTranslateCallback> = GoogleTranslator()
            // The result is delivered through TranslateCallback, which holds this activity.
            translator.translate(translationData, TranslateCallback(this))
        }
        // 初始化语音合成
        tts = TextToSpeech(this, TtsInitListener(this, 1))
        // 设置按钮点击事件监听器
        (binding.image5 as ImageView).setOnClickListener(TextResultClickListener(this, 1))
        (binding.text1 as TextView).setOnClickListener(TextResultClickListener(this, 2))
        (binding.image1 as ImageView).setOnClickListener(TextResultClickListener(this, 3))
        (binding.image6 as ImageView).setOnClickListener(TextResultClickListener(this, 4))
        (binding.image2 as ImageView).setOnClickListener(TextResultClickListener(this, 5))
        (binding.image3 as ImageView).setOnClickListener(TextResultClickListener(this, 6))
        (binding.image4 as ImageView).setOnClickListener(TextResultClickListener(this, 7))
        (binding.image8 as ImageView).setOnClickListener(TextResultClickListener(this, 8))
        (binding.image7 as ImageView).setOnClickListener(TextResultClickListener(this, 0))


    }

    /**
     * Releases the engine; tts must not be used after this point.
     */
    override fun onDestroy() {
        super.onDestroy()
        tts.shutdown() // 释放 TTS 资源
    }

    /**
     * Only stops the current utterance and keeps the engine, because tts is not created again when
     * the activity restarts.
     */
    override fun onStop() {
        super.onStop()
        tts.stop() // 停止 TTS
    }

    companion object {
        const val DEFAULT_MODE = 0
        const val initialState = 0
    }
}
