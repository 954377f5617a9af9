/*
 * Converts a record's menu list to and from a JSON array stored as text in one column; each
 * element keeps only id, name, price and amount.
 */
package ru.zalvevel.corpapp.core.database.dao.healty_food

import androidx.room.TypeConverter
import kotlin.collections.emptyList
import org.json.JSONArray
import org.json.JSONObject

class HealthyFoodRecordMenusTypeConverter {
    @TypeConverter
    fun toJson(list: List<HealthyFoodRecord.Menu>): String {
        // Empty input returns "[]" at once, which fromJson reads back as an empty list.
        if (list.isEmpty()) return "[]"
        val jsonArray = JSONArray()
        list.forEach {
            val jsonObject = JSONObject(
                mapOf(
                    "id" to it.id,
                    "name" to it.name,
                    "price" to it.price,
                    "amount" to it.amount
                )
            )
            jsonArray.put(jsonObject)
        }
        return jsonArray.toString()
    }

    @TypeConverter
    fun fromJson(string: String): List<HealthyFoodRecord.Menu> = runCatching {
        val jsonArray = JSONArray(string)
        val list = mutableListOf<HealthyFoodRecord.Menu>()
        // getJSONObject, getString and getInt throw on a missing key or a wrong type; runCatching
        // turns any such failure, or invalid JSON, into an empty list for the whole column rather
        // than a partial one.
        for (i in 0 until  jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)
            list.add(
                HealthyFoodRecord.Menu(
                    id = jsonObject.getString("id"),
                    name = jsonObject.getString("name"),
                    price = jsonObject.getInt("price"),
                    amount = jsonObject.getInt("amount"),
                    menus = null
                )
            )
        }
        list
    }.getOrDefault(emptyList())
}
