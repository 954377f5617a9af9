package ru.zalvevel.corpapp.core.network.api.restaurant

import java.time.LocalDateTime
import java.time.LocalTime

import ye.b_2

data class MenuItemResp(
    @b_2("code")
    val code: String,
    @b_2("name")
    val name: String,
    @b_2("from")
    val fromTimeString: String,
    @b_2("to")
    val toTimeString: String,
    @b_2("is_working_day")
    var isTodayAvailable: Boolean?,
    @b_2("bigwigs_special")
    var vip: Boolean?,
    @b_2("sub_cat")
    val subMenu: List<SubMenuItem>?,
) {
    data class SubMenuItem(
        @b_2("code")
        val code: String,
        @b_2("name")
        val name: String,
        @b_2("info")
        val info: String?,
        @b_2("only_food_to_go")
        val onlyNotOnPlace: Boolean?,
        @b_2("dishes")
        val dishes: List<DishResp>
    )

    /**
     * Cache lives in the class body, so equals, hashCode and copy ignore it; a copy parses again.
     */
    private var _fromTime: LocalTime? = null
    val fromTime: LocalTime get() {
        if (_fromTime == null) {
            // Needs a full ISO date-time and keeps only its time of day. A bad string throws and
            // stays uncached.
            _fromTime = LocalDateTime.parse(fromTimeString).toLocalTime()
        }
        
        return _fromTime!!
    }

    private var _toTime: LocalTime? = null
    val toTime: LocalTime get() {
        if (_toTime == null) {
            _toTime = LocalDateTime.parse(toTimeString).toLocalTime()
        }
        
        return _toTime!!    
    }

    var info: String? = null
}
