/*
 * Keeps the library's settings as typed key-value pairs in one private SharedPreferences file,
 * fetched from the application again on every call. Writes go through apply, so they are saved in
 * the background, and reads in the same process see them at once.
 */
package kr.pelvara.common.utils

import android.content.Context
import android.content.SharedPreferences
import kr.pelvara.common.common.Common

/**
 * The library's settings, kept in one SharedPreferences file of the application.
 */
object SrPreference {

    private val preferences: SharedPreferences
        get() = Common.application.getSharedPreferences("sr.preference", Context.MODE_PRIVATE)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    /**
     * The elvis operator covers the nullable platform return type. A missing key already gives
     * defaultValue.
     */
    fun getString(key: String, defaultValue: String): String = preferences.getString(key, defaultValue) ?: defaultValue

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun getInteger(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    fun putInteger(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    /**
     * A key that was never written gives an empty set instead of null.
     */
    fun getStringSet(key: String): Set<String> = preferences.getStringSet(key, null).orEmpty()

    /**
     * Adds one value to the set stored under the key.
     */
    fun putStringSet(key: String, value: String) = preferences.edit().putStringSet(key, getStringSet(key) + value).apply()
}
