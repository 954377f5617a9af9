/*
 * Gson response model for one food record: status and type come from JSON values, and the ISO-8601
 * date string is parsed into a LocalDate only when the date property is first read.
 */
package ru.zalvevel.corpapp.core.network.api.wh_food

import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.LocalDateTime
import ru.zalvevel.corpapp.core.network.UuidNameResp
import ru.zalvevel.corpapp.core.model.food.FoodRecordType

data class FoodRecordResp(
    @SerializedName("order")
    val id: Long,
    @SerializedName("status")
    val status: Status,
    @SerializedName("type")
    val type: FoodRecordType,
    // Дата и время в формате ISO-8601
    @SerializedName("date")
    val dateString: String,
    @SerializedName("building")
    val building: UuidNameResp,
) {

    /**
     * Gson maps each lowercase JSON value to its constant through these annotations.
     */
    enum class Status {
        @SerializedName("queue")
        QUEUE,

        @SerializedName("processing")
        PROCESSING,

        @SerializedName("created")
        CREATED,

        @SerializedName("confirmed")
        CONFIRMED,

        @SerializedName("rejected")
        REJECTED
    }

    private var _date: LocalDate? = null

    // Разбирается из dateString при первом обращении
    val date: LocalDate
        get() {
            if (_date == null) {
                // The string must include a time part; a date with no time fails with
                // DateTimeParseException.
                _date = LocalDateTime.parse(dateString).toLocalDate()
            }
            return _date!!
        }

}
