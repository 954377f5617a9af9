/*
 * Gson request body that creates several food records for one user in a single call, writing each
 * property under its annotated JSON key.
 */
package ru.zalvevel.corpapp.core.network.api.wh_food

import com.google.gson.annotations.SerializedName
import ru.zalvevel.corpapp.core.model.food.FoodRecordType

data class CreateFoodRecordsReq(
    @SerializedName("user")
    val userId: String,
    @SerializedName("theme")
    val userGroup: String,
    @SerializedName("requests")
    val records: List<Record>
) {

    /**
     * One requested record, whose date is passed as a raw string.
     */
    data class Record(
        @SerializedName("date")
        val date: String,
        @SerializedName("type")
        val type: FoodRecordType,
        @SerializedName("building")
        val buildingId: String
    )

}
