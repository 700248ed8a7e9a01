/*
 * Reads any JSON value into Lists, LinkedTreeMaps, Strings, Booleans, nulls and numbers, recursing
 * into arrays and objects. Writing is passed to Gson's default adapter for Object.
 */
package com.sysavan.library.core.util

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Map<String, Any?> 的解析：整数保持为Long，不再被Gson转成Double
 */
class ObjectTypeAdapterRewrite : TypeAdapter<Any?>() {

    /**
     * Built on first write from a fresh Gson that does not have this adapter registered.
     */
    private val delegate by lazy { Gson().getAdapter(Any::class.java) }

    override fun read(reader: JsonReader): Any? {
        return when (reader.peek()) {
            JsonToken.BEGIN_ARRAY -> {
                val list = ArrayList<Any?>()
                reader.beginArray()
                while (reader.hasNext()) list.add(read(reader))
                reader.endArray()
                list
            }
            JsonToken.BEGIN_OBJECT -> {
                // LinkedTreeMap keeps keys in input order; when a key repeats, the last value
                // replaces the earlier one.
                val map = LinkedTreeMap<String, Any?>()
                reader.beginObject()
                while (reader.hasNext()) map[reader.nextName()] = read(reader)
                reader.endObject()
                map
            }
            JsonToken.STRING -> reader.nextString()
            JsonToken.NUMBER -> {
                // Whole numbers such as 12 become Long; 1.5 or 1e3 stay Double.
                val text = reader.nextString()
                // A whole number outside Long's range, such as 9223372036854775808, does not parse
                // as Long and also becomes a Double.
                text.toLongOrNull() ?: text.toDouble()
            }
            JsonToken.BOOLEAN -> reader.nextBoolean()
            else -> {
                // In valid input the only token left at this point is NULL, which nextNull
                // consumes.
                reader.nextNull()
                null
            }
        }
    }

    override fun write(out: JsonWriter, value: Any?) {
        delegate.write(out, value)
    }
}
