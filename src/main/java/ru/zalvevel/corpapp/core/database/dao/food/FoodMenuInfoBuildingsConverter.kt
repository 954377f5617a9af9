/*
 * Converts the building list to a JSON array in a text column and back, one object per building
 * with uuid, name, isRemote and isBranch.
 */
package ru.zalvevel.corpapp.core.database.dao.food

import androidx.room.TypeConverter
import org.json.JSONArray
import org.json.JSONObject

public class FoodMenuInfoBuildingsConverter {
    @TypeConverter
    fun fromJson(string: String): List<FoodMenuInfoBuilding> {
        val jsonArray = JSONArray(string)
        return List(jsonArray.length()) { i ->
            val jsonObject = jsonArray.getJSONObject(i)
            // A missing or mistyped key throws JSONException, and the text "[]" reads back as an
            // empty list.
            FoodMenuInfoBuilding(
                uuid = jsonObject.getString("uuid"),
                name = jsonObject.getString("name"),
                isRemote = jsonObject.getBoolean("isRemote"),
                isBranch = jsonObject.getBoolean("isBranch")
            )
        }
    }

    @TypeConverter
    fun toJson(buildings: List<FoodMenuInfoBuilding>): String {
        val jsonArray = JSONArray()

        buildings.forEach {
            // These keys must match the ones read in fromJson, or stored rows stop loading.
            val jsonObject = JSONObject()
                .put("uuid", it.uuid)
                .put("name", it.name)
                .put("isRemote", it.isRemote)
                .put("isBranch", it.isBranch)

            jsonArray.put(jsonObject)
        }

        return jsonArray.toString()
    }
}
