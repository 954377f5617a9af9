package ru.zalvevel.corpapp.core.network.api.sima_team

import java.time.LocalDate
import java.time.OffsetDateTime
import ye.b_2

data class HealthyFoodMenuResp(
    @b_2("menus")
    val menus: List<Menu>
) {
    data class Menu(
        @b_2("id")
        val id: String,
        @b_2("name")
        val name: String,
        @b_2("date")
        var dateString: String,
        @b_2("price")
        val price: Double,
        @b_2("calories")
        val calories: String,
        @b_2("items")
        val items: List<Item>,
        @b_2("sort_order")
        val sortOrder: Int = 0
    ) {
        /**
         * Outside the constructor, so equals and copy ignore it; not reset if dateString changes.
         */
        private var _date: LocalDate? = null

        // Parsed on first access in the device's current offset, then cached.
        val date: LocalDate
            get() {
                if (_date == null) {
                    // dateString must be an ISO offset date-time or this throws; 23:00 at +00:00
                    // becomes the next day at +03:00.
                    _date = OffsetDateTime.parse(dateString)
                        .withOffsetSameInstant(OffsetDateTime.now().offset)
                        .toLocalDate()
                }
                return _date!!
            }

        data class Item(
            @b_2("meal_name")
            val type: String,
            @b_2("item_name")
            val name: String,
            @b_2("composition")
            val composition: String,
        )
    }
}
