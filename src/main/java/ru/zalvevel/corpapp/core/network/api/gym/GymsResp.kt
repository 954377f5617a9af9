/*
 * Gson parses the "data" array into Item objects whose raw time strings are run through
 * handleGymInterval each time timeFrom or timeTo is read.
 */
package ru.zalvevel.corpapp.core.network.api.gym

import com.google.gson.annotations.SerializedName
import ru.zalvevel.corpapp.core.network.api.gym.ModelsKt.handleGymInterval

data class GymsResp(
    @field:SerializedName("data")
    val items: List<Item>
) {
    /**
     * The JSON key "gym", not "id", fills the id field.
     */
    data class Item(
        @field:SerializedName("gym")
        val id: Long,
        @field:SerializedName("name")
        val name: String,
        @field:SerializedName("description")
        val description: String,
        @field:SerializedName("time_from")
        val _timeFrom: String,
        @field:SerializedName("time_to")
        val _timeTo: String
    ) {
        val timeFrom: String
            get() = handleGymInterval(_timeFrom)

        val timeTo: String
            get() = handleGymInterval(_timeTo)
    }
}
