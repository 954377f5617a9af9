/*
 * Lets Room keep a string-to-string map as JSON object text and rebuild it as a mutable map; null
 * maps to null, and an empty string reads back as an empty map. Room only sees the two annotated
 * methods, while stringToMap and mapToString are plain aliases for callers.
 */
package ru.zalvevel.corpapp.core.database

import androidx.room.TypeConverter
import org.json.JSONObject

internal class StringMapConverter {

    fun stringToMap(strMap: String?): Map<String, String>? {
        return parseMap(strMap)
    }

    @TypeConverter
    fun parseMap(strMap: String?): Map<String, String>? {
        strMap ?: return null

        return mutableMapOf<String, String>().apply {
            // Empty text skips JSONObject, whose constructor would throw on it, and yields an
            // empty map instead.
            if (strMap.isNotEmpty()) {
                JSONObject(strMap).run {
                    val iterator = keys()
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        this@apply.put(key, getString(key))
                    }
                }
            }
        }
    }

    @TypeConverter
    fun mapToJson(map: Map<*, *>?): String? {
        map ?: return null

        return JSONObject(map).toString()
    }

    fun mapToString(map: Map<*, *>?): String? {
        return mapToJson(map)
    }

}
