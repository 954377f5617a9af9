/*
 * Gson model of a list of menus, each with items and a raw date text. Each Menu turns its date
 * text into a LocalDate on first read and caches the result.
 */
package ru.zalvevel.corpapp.core.network.api.sima_team

import java.time.LocalDate
import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName

data class HealthyFoodMenuResp(
    @SerializedName("menus")
    val menus: List<Menu>
) {
    data class Menu(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("date")
        var dateString: String,
        @SerializedName("price")
        val price: Double,
        @SerializedName("calories")
        val calories: String,
        @SerializedName("items")
        val items: List<Item>,
        @SerializedName("sort_order")
        val sortOrder: Int = 0
    ) {
        /**
         * Cache behind date. It is filled once and never cleared, so reassigning dateString after
         * the first read of date leaves date on the old day.
         */
        private var _date: LocalDate? = null

        // Parsed on first access in the device's current offset, then cached.
        val date: LocalDate
            get() {
                if (_date == null) {
                    // The local day can differ from the day in the text: 22:00 at offset +00:00,
                    // read on a device at +03:00, becomes 01:00 on the next day. Text without an
                    // offset makes parse throw DateTimeParseException.
                    _date = OffsetDateTime.parse(dateString)
                        .withOffsetSameInstant(OffsetDateTime.now().offset)
                        .toLocalDate()
                }
                return _date!!
            }

        data class Item(
            @SerializedName("meal_name")
            val type: String,
            @SerializedName("item_name")
            val name: String,
            @SerializedName("composition")
            val composition: String,
        )
    }
}
