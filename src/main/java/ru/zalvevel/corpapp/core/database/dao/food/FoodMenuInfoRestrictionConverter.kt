/*
 * Converts a restriction list to and from a JSON array of objects, each holding a date and an
 * integer type. FoodMenuInfoDao_Impl stores that array in a single text column.
 */
package ru.zalvevel.corpapp.core.database.dao.food

import androidx.room.TypeConverter
import java.time.LocalDate
import org.json.JSONArray
import org.json.JSONObject
import ru.zalvevel.corpapp.core.model.food.FoodRecordType

public class FoodMenuInfoRestrictionConverter {
    @TypeConverter
    fun fromJson(string: String): List<FoodMenuInfoRestriction> {
        // Text that is not a JSON array, an empty string included, makes the constructor throw.
        val jsonArray = JSONArray(string)
        return List(jsonArray.length()) { i ->
            val jsonObject = jsonArray.getJSONObject(i)
            FoodMenuInfoRestriction(
                date = LocalDate.parse(jsonObject.getString("date")),
                type = FoodRecordType.values()[jsonObject.getInt("type")]
            )
        }
    }

    @TypeConverter
    fun toJson(restrictions: List<FoodMenuInfoRestriction>): String {
        val jsonArray = JSONArray()

        restrictions.forEach {
            val jsonObject = JSONObject()
                .put("date", it.date)
                .put("type", it.type.ordinal)

            jsonArray.put(jsonObject)
        }

        // An empty list becomes "[]".
        return jsonArray.toString()
    }

    companion object
}
