/*
 * Converts the meal availability list to a JSON array in a text column and back. fromJson and
 * toJson must keep the same keys, "type" and "tillFullTime", or stored rows stop loading.
 */
package ru.zalvevel.corpapp.core.database.dao.food

import androidx.room.TypeConverter
import java.time.LocalDateTime
import org.json.JSONArray
import org.json.JSONObject
import ru.zalvevel.corpapp.core.model.food.FoodRecordType

public class FoodMenuInfoAvailabilityConverter {
    @TypeConverter
    fun fromJson(string: String): List<FoodMenuInfoAvailability> {
        val jsonArray = JSONArray(string)
        return List(jsonArray.length()) { i ->
            val jsonObject = jsonArray.getJSONObject(i)
            // The type is stored as an enum ordinal, so reordering FoodRecordType changes what
            // stored rows mean, and an index past the last constant throws.
            FoodMenuInfoAvailability(
                type = FoodRecordType.values()[jsonObject.getInt("type")],
                tillFullTime = LocalDateTime.parse(jsonObject.getString("tillFullTime"))
            )
        }
    }

    @TypeConverter
    fun toJson(availability: List<FoodMenuInfoAvailability>): String {
        val jsonArray = JSONArray()

        availability.forEach {
            // tillFullTime is written as its toString text, which LocalDateTime.parse reads back.
            val jsonObject = JSONObject()
                .put("type", it.type.ordinal)
                .put("tillFullTime", it.tillFullTime)

            jsonArray.put(jsonObject)
        }

        return jsonArray.toString()
    }
}
