/*
 * Saves a list of strings as one JSON string under a fixed file name and key, reads it back, and
 * clears that file; putCommLan overwrites any earlier list.
 */
package com.melsaza.basecomponent.store

import app.core.AppGlobals
import app.ui.switchmap.ToastUtils.clearSp as clearSharedPreferences
import app.ui.switchmap.ToastUtils.getSpString
import app.ui.switchmap.ToastUtils.putSpString
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object CommLanStore {
    private const val SP_COMM_LAN = "sp_comm_lan"
    private const val KEY_COMM_LAN = "comm_lan"

    private val mGson by lazy {
        Gson()
    }

    fun putCommLan(list: List<String>) {
        putSpString(SP_COMM_LAN, AppGlobals.instance, KEY_COMM_LAN, mGson.toJson(list))
    }

    fun getCommLan(): List<String>? {
        return getSpString(
                SP_COMM_LAN,
                AppGlobals.instance,
                KEY_COMM_LAN,
                ""
        ).run {
            // An empty string, which is the default when nothing is stored, gives null; a stored
            // empty list is "[]" and parses to an empty list.
            if (isNotEmpty()) {
                // The TypeToken keeps the String element type that erasure would drop.
                mGson.fromJson<List<String>>(
                    this,
                        object : TypeToken<ArrayList<String>>() {}.type
                )
            } else null
        }
    }

    fun clear() {
        clearSharedPreferences(SP_COMM_LAN, AppGlobals.instance)
    }
}
