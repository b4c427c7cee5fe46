/*
 * Extension helpers that store and read SharedPreferences values by key. Primitives are stored as
 * themselves, and any other type is stored as a Gson JSON string.
 */
package lorvano.threaddit.datalayer.util

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun <T> SharedPreferences.put(key: String, value: T) {
    return edit {
        when (value) {
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Boolean -> putBoolean(key, value)
            is Float -> putFloat(key, value)
            is Long -> putLong(key, value)
            else -> putString(key, objectToString(value))
        }
    }
}

fun SharedPreferences.remove(key: String) {
    return edit {
        remove(key)
    }
}

inline operator fun <reified T> SharedPreferences.get(key: String): T? {
    return when (T::class) {
        // Missing keys read as -1 for numbers, false for Booleans and null for strings, so a
        // stored -1 or false looks absent.
        Int::class -> getInt(key, -1) as T
        String::class -> getString(key, null) as T
        Boolean::class -> getBoolean(key, false) as T
        Float::class -> getFloat(key, -1f) as T
        Long::class -> getLong(key, -1) as T
        else -> {
            // Any other type is parsed from the JSON string written by put's fallback branch.
            getString(key, "")?.let { stringToObject(it) }
        }
    }
}

fun <T> objectToString(value: T): String {
    return Gson().toJson(value)
}

inline fun <reified T> stringToObject(value: String): T {
    // The anonymous TypeToken subclass captures the reified T, including generic arguments, for
    // Gson.
    return Gson().fromJson(value, object : TypeToken<T>() {}.type)
}
