/*
 * Wraps one private SharedPreferences file named after the app's package, so every key shares one
 * namespace and each read returns the given default when its key is absent.
 */
package com.example.talkingtranslator.data.local.shared_pref

import android.content.Context
import android.content.SharedPreferences

// The app's own preferences: chosen languages and the waiting notification.
class SharedPref(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    fun getString(key: String, default: String?): String? = prefs.getString(key, default)

    fun putString(key: String, value: String?) {
        // apply() updates the in-memory values at once and writes to disk later; a null value
        // removes the key.
        prefs.edit().putString(key, value).apply()
    }

    fun getBoolean(key: String, default: Boolean): Boolean? = prefs.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}
