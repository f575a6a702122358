package com.garleria.alltrans.keepmodel

import app.events.AppContext
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object PreferenceLanguageUtils {
    private const val SP_NAME = "sp_language"
    private const val PREF_KEY_FIRST_TIME = "first_time"
    private const val KEY_RECENT_LANGUAGES = "recent_languages"
    private const val MAX_RECENT_LANGUAGES = 5

    // Type for Gson to deserialize a List<Language>
    private val LANGUAGE_LIST_TYPE: Type = object : TypeToken<List<Language>>() {}.type
    
    // Lazily initialized SharedPreferences
    @Volatile
    private var sharedPreferences: SharedPreferences? = null

    // --- Core SharedPreferences Accessor with lazy initialization ---
    private fun getSharedPreferences(): SharedPreferences {
        // The first call reads the preferences from AppContext and caches them, so later calls
        // reuse the same instance without locking.
        return sharedPreferences ?: synchronized(this) {
            AppContext.get().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).also {
                sharedPreferences = it
            }
        }
    }

    // --- Simple String Preferences Methods ---
    fun putString(key: String, value: String) {
        // Use apply() for asynchronous disk write
        getSharedPreferences().edit().putString(key, value).apply()
    }

    fun getString(key: String, defValue: String = "English"): String {
        return getSharedPreferences().getString(key, defValue) ?: defValue
    }

    fun clear() {
        // Use apply() for asynchronous write
        getSharedPreferences().edit().clear().apply()
    }

    fun setNotFirstTime() {
        // Use apply() for asynchronous write
        getSharedPreferences().edit().putBoolean(PREF_KEY_FIRST_TIME, false).apply()
    }

    fun isFirstTime(): Boolean {
        // Stays true until setNotFirstTime() runs, and becomes true again after clear() or
        // clearExceptReferrerUrl().
        return getSharedPreferences().getBoolean(PREF_KEY_FIRST_TIME, true)
    }

    // --- Recent Languages Management ---

    /**
     * Retrieves the list of recently used languages. Returns an empty list if none exist.
     */
    fun getRecentLanguages(): List<Language> {
        val json = getSharedPreferences().getString(KEY_RECENT_LANGUAGES, null)
        return if (json != null) {
            // The stored text must be the JSON array written by saveRecentLanguages, because Gson
            // throws on malformed JSON.
            Gson().fromJson(json, LANGUAGE_LIST_TYPE)
        } else {
            emptyList()
        }
    }

    /**
     * Saves a new language to the top of the recent list, limiting the total size.
     */
    fun addRecentLanguage(language: Language) {
        // Copied into a mutable ArrayList because getRecentLanguages can return the read-only
        // emptyList().
        val currentList = ArrayList(getRecentLanguages())

        // Remove the language if it already exists to move it to the front
        currentList.remove(language)

        // Add the new language to the front of the list
        currentList.add(0, language)

        // Enforce the size limit: remove extra elements from the end
        if (currentList.size > MAX_RECENT_LANGUAGES) {
            // One removal is enough when the stored list already holds at most 5, since each call
            // adds one item: 5 stored plus the new one makes 6, then the oldest is dropped,
            // leaving 5.
            currentList.removeAt(currentList.size - 1)
        }

        saveRecentLanguages(currentList)
    }

    /**
     * Converts the list to JSON and saves it to SharedPreferences.
     */
    private fun saveRecentLanguages(languages: List<Language>) {
        val json = Gson().toJson(languages)
        getSharedPreferences().edit().putString(KEY_RECENT_LANGUAGES, json).apply()
    }
    fun clearExceptReferrerUrl() {
        val prefs = getSharedPreferences()
        val editor = prefs.edit()

        // Every key except "refe_url" is removed, so the first-time flag, the recent list and the
        // chosen languages all reset.
        for (key in prefs.all.keys) {
            if (key != "refe_url") {
                editor.remove(key)
            }
        }
        editor.apply()
    }
}
