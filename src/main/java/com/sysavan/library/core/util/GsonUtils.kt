/*
 * Serializes and parses JSON through lazily built Gson instances, and builds reflective Type
 * objects for generic targets. GSON writes null fields and GSON_NO_NULLS leaves them out; both
 * register ObjectTypeAdapterRewrite for Map<String, Any?>. GSON_WITH_PRETTY indents its output and
 * writes nulls, but has no such adapter. The toJson overloads choose between the first two by
 * includeNulls, while every fromJson overload reads through GSON. The get...Type helpers feed the
 * Type-taking overloads: fromJson(json, getListType(String::class.java)) parses into a
 * List<String>.
 */
package com.sysavan.library.core.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.Reader
import java.lang.reflect.Type

object GsonUtils {
    fun getGson(serializeNulls: Boolean = true) = if (serializeNulls) GSON_NO_NULLS else GSON
    private val GSON: Gson by lazy {
        createGson(true)
    }
    private val GSON_NO_NULLS: Gson by lazy {
        createGson(false)
    }

    val GSON_WITH_PRETTY: Gson by lazy {
        GsonBuilder().setPrettyPrinting().serializeNulls().create()
    }

    fun toJson(src: Any, includeNulls: Boolean = true): String {
        return if (includeNulls) {
            GSON.toJson(src)
        } else {
            GSON_NO_NULLS.toJson(src)
        }
    }

    fun toJson(src: Any, typeOfSrc: Type, includeNulls: Boolean = true): String {
        return if (includeNulls) {
            GSON.toJson(src, typeOfSrc)
        } else {
            GSON_NO_NULLS.toJson(src, typeOfSrc)
        }
    }

    fun <T> fromJson(json: String, type: Class<T>): T {
        return GSON.fromJson(json, type)
    }

    fun <T> fromJson(json: String, type: Type): T {
        return GSON.fromJson(json, type)
    }

    fun <T> fromJson(reader: Reader, type: Class<T>): T {
        return GSON.fromJson(reader, type)
    }

    fun <T> fromJson(reader: Reader, type: Type): T {
        return GSON.fromJson(reader, type)
    }

    fun getListType(type: Type): Type {
        return TypeToken.getParameterized(MutableList::class.java, type).type
    }

    fun getSetType(type: Type): Type {
        return TypeToken.getParameterized(MutableSet::class.java, type).type
    }

    fun getMapType(keyType: Type, valueType: Type): Type {
        return TypeToken.getParameterized(MutableMap::class.java, keyType, valueType).type
    }

    /**
     * Builds the array type for the given element type, so String gives String[].
     */
    fun getArrayType(type: Type): Type {
        return TypeToken.getArray(type).type
    }

    fun getType(rawType: Type, vararg typeArguments: Type): Type {
        return TypeToken.getParameterized(rawType, *typeArguments).type
    }

    /**
     * A call with exactly two arguments resolves to this overload rather than to the one with a
     * defaulted includeNulls, and it always writes nulls.
     */
    fun toJson(src: Any, typeOfSrc: Type): String {
        return toJson(src, typeOfSrc, true)
    }

    private fun createGson(serializeNulls: Boolean): Gson {
        val builder = GsonBuilder()
        if (serializeNulls) {
            builder.serializeNulls()
        }
        // Gson looks up an adapter registered this way by this exact type, so it is used where a
        // value is declared as this map type.
        builder.registerTypeAdapter(
            object : TypeToken<Map<String, Any?>>() {}.type,
            ObjectTypeAdapterRewrite()
        )
        return builder.create()
    }
}
