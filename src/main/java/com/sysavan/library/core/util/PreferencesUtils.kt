/*
 * Stores and reads Int, String and Boolean values in the default MMKV instance, which is opened
 * lazily on first use.
 */
package com.sysavan.library.core.util

import com.tencent.mmkv.MMKV

object PreferencesUtils {
    fun getHomeTipKey(keyHead: String, version: String?): String {
        return "${keyHead}_${version}_strategy"
    }

    fun getHomeTipTimeKey(keyHead: String, version: String?): String {
        return "${keyHead}_${version}_strategy"
    }

    private val mmkv: MMKV by lazy {
        MMKV.defaultMMKV()
    }

    fun put(key: String, value: Any) {
        // Values of any other type match no branch and are not stored.
        when (value) {
            is Int -> {
                mmkv.encode(key, value)
            }
            is String -> {
                mmkv.encode(key, value)
            }
            is Boolean -> {
                mmkv.encode(key, value)
            }
        }
    }

    fun getString(key: String, default: String? = ""): String {
        // A null result, including when default is null, becomes an empty string.
        return mmkv.decodeString(key, default) ?: ""
    }

    fun getInt(key: String,defaultValue:Int?=0): Int {
        // A null default is read as 0, and getBoolean below treats a null default as false the
        // same way.
        return mmkv.decodeInt(key, defaultValue?:0)
    }

    fun getBoolean(key: String,defaultValue:Boolean?=false):Boolean{
        return mmkv.decodeBool(key,defaultValue?:false)
    }
}
