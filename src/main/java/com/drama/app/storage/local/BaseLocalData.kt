/*
 * Maps typed Kotlin properties onto keys of one private SharedPreferences file. Each typed helper
 * gives pref a getter and an editor setter. pref builds a delegate that reads on every get and
 * writes on every set, so no value is cached in the object.
 */
package com.drama.app.storage.local

import android.content.Context
import android.content.SharedPreferences
import com.android.base.application.BaseApp
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Local data kept in the SharedPreferences file [name]; subclasses declare each value as a
 * property delegate (`var x by intPref("x")`), read and written straight through to the file.
 */
abstract class BaseLocalData(private val name: String) {

    /**
     * Lazy, so the file is opened at the first property access rather than when the subclass is
     * constructed.
     */
    private val prefs: SharedPreferences by lazy {
        BaseApp.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    protected fun longPref(key: String, default: Long = 0L) =
        pref(key, default, { k, d -> getLong(k, d) }, { k, v -> putLong(k, v) })

    protected fun intPref(key: String, default: Int = 0) =
        pref(key, default, { k, d -> getInt(k, d) }, { k, v -> putInt(k, v) })

    /**
     * The same delegate as intPref under another name.
     */
    protected fun intValue(key: String, default: Int = 0) = intPref(key, default)

    protected fun booleanPref(key: String, default: Boolean = false) =
        pref(key, default, { k, d -> getBoolean(k, d) }, { k, v -> putBoolean(k, v) })

    /**
     * getString is typed nullable, so ?: d keeps the delegate's type as a non-null String.
     */
    protected fun stringPref(key: String, default: String = "") =
        pref(key, default, { k, d -> getString(k, d) ?: d }, { k, v -> putString(k, v) })

    private fun <T> pref(
        key: String,
        default: T,
        read: SharedPreferences.(String, T) -> T,
        write: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor
    ) = object : ReadWriteProperty<Any, T> {
        // Reads on every access, so a change made elsewhere to the same file shows up next time.
        // An absent key returns the default without storing it.
        override fun getValue(thisRef: Any, property: KProperty<*>): T = prefs.read(key, default)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            // apply updates the in-memory map at once and writes the disk later, so a read right
            // after sees the new value even before it reaches the file.
            prefs.edit().write(key, value).apply()
        }
    }
}
