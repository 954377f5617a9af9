/*
 * Maps one menu category from JSON by Gson key names, with optional sub-categories that each carry
 * their dishes. The from and to strings become LocalTime values on the first read of fromTime or
 * toTime and are then cached in private fields.
 */
package ru.zalvevel.corpapp.core.network.api.restaurant

import java.time.LocalDateTime
import java.time.LocalTime

import com.google.gson.annotations.SerializedName

data class MenuItemResp(
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("from")
    val fromTimeString: String,
    @SerializedName("to")
    val toTimeString: String,
    @SerializedName("is_working_day")
    var isTodayAvailable: Boolean?,
    @SerializedName("bigwigs_special")
    var vip: Boolean?,
    @SerializedName("sub_cat")
    val subMenu: List<SubMenuItem>?,
) {
    data class SubMenuItem(
        @SerializedName("code")
        val code: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("info")
        val info: String?,
        @SerializedName("only_food_to_go")
        val onlyNotOnPlace: Boolean?,
        @SerializedName("dishes")
        val dishes: List<DishResp>
    )

    private var _fromTime: LocalTime? = null
    val fromTime: LocalTime get() {
        if (_fromTime == null) {
            // Needs an ISO-8601 date-time with a date part and keeps only its time of day; a
            // malformed string throws on every read, since nothing gets cached.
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

    /**
     * Declared outside the constructor, so the data class equals, hashCode and copy ignore it.
     */
    var info: String? = null
}
