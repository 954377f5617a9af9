/*
 * Converts between a string list and JSON array text, passing null through, so listOf("a","b") and
 * "[\"a\",\"b\"]" map to each other.
 */
package ru.zalvevel.slp.storage

import org.json.JSONArray

internal fun jsonToStringList(value: String?): List<String>? {
    return value?.let {
        val list = mutableListOf<String>()
        val jsonArray = JSONArray(it)
        for (i in 0 until jsonArray.length()) {
            // Non-string elements become their text, so 1 gives "1" and a JSON null gives "null".
            list.add(jsonArray.get(i).toString())
        }

        return@let list
    }
}

internal fun stringListToJson(value: List<String>?): String? {
    return value?.let {
        val jsonArray = JSONArray()
        for (item in it) {
            jsonArray.put(item)
        }

        return@let jsonArray.toString()
    }
}
