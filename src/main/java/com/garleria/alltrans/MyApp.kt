/*
 * Keeps a static reference to the running application object. On startup it does two things. On
 * the first run it looks up the device locale's language code through LanguagesConstants, stores
 * the trimmed result under "language_target", and marks the first run as done. On API 28 and
 * above, any process other than the main package process gets its own WebView data directory
 * suffix.
 */
package com.garleria.alltrans

import app.events.AppContext

import android.app.ActivityManager
import android.app.Application
import android.os.Build
import android.webkit.WebView

import com.garleria.alltrans.keepmodel.LanguagesConstants
import com.garleria.alltrans.keepmodel.PreferenceLanguageUtils

class MyApp : Application() {

    init {
        // Set at construction as well as in onCreate, so the companion reference is filled as soon
        // as the object exists.
        instance = this
    }
    override fun onCreate() {
        super.onCreate()
        instance = this

        if (PreferenceLanguageUtils.isFirstTime()) {
            val deviceLanguage =
                AppContext.get()
                    .resources.configuration
                    .locale
                    .language

            val languageText = LanguagesConstants.getInstance()
                .getLanguageByLanguageCode(deviceLanguage, this).language
            val targetLanguage: String = languageText.toString().trim()
            PreferenceLanguageUtils.putString(
                "language_target",
                targetLanguage
            )
            PreferenceLanguageUtils.setNotFirstTime()
        }



        // WebView.setDataDirectorySuffix only exists from API 28.
        if (Build.VERSION.SDK_INT >= 28) {
            val pid = android.os.Process.myPid()

            val am: ActivityManager =
                getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val appProcesses = am.runningAppProcesses
            var processName: String? = null
            // Finds this process by pid. If no entry matches, processName stays null and no suffix
            // is set.
            for (appProcess in appProcesses) {
                if (appProcess.pid == pid) {
                    processName = appProcess.processName
                    break
                }
            }

            // secondary processes need their own WebView data directory
            if (processName != null && processName != packageName) {
                // The suffix must be set before any WebView is used in this process.
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    companion object {
        lateinit var instance: MyApp
    }

}
