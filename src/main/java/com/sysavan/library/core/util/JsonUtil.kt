/*
 * Turns values into readable JSON text, and falls back to the input or to toString() when a value
 * cannot be formatted.
 */
package com.sysavan.library.core.util

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JsonUtil {
    fun object2Json(`object`: Any): String {
        return when (`object`) {
            is CharSequence -> formatJson(`object`.toString())
            else -> try {
                GsonUtils.GSON_WITH_PRETTY.toJson(`object`)
            } catch (ignore: Throwable) {
                `object`.toString()
            }
        }
    }

    fun formatJson(json: String): String {
        return formatJson(json, 4)
    }

    /**
     * Only the first non-whitespace character decides the result. '{' parses as an object, '[' as
     * an array, and anything else returns the input unchanged. So "  [1,2]" is reprinted with
     * indentSpaces, while "abc" or a blank string comes back as is. A parse error prints its trace
     * and also returns the input.
     */
    fun formatJson(json: String, indentSpaces: Int): String {
        try {
            for (ch in json) {
                if (ch == '{') {
                    return JSONObject(json).toString(indentSpaces)
                } else if (ch == '[') {
                    return JSONArray(json).toString(indentSpaces)
                } else if (!ch.isWhitespace()) {
                    return json
                }
            }
        }catch (e: JSONException){
            e.printStackTrace()
            return json
        }

        return json
    }

}
