/*
 * Gson-mapped menu category with a serving time window, working-day and special flags, and nested
 * SubMenuItem groups that each hold a list of RestaurantDish. The window arrives as two date-time
 * strings. fromTime and toTime parse them on first read and cache the time of day, dropping the
 * date. Equality, hashing and toString use the raw strings and serialized fields, leaving out the
 * cached times and note.
 */
package ru.zalvevel.corpapp.core.network.api.restaurant

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime
import java.time.LocalTime

class RestaurantMenuItemResp {
    @SerializedName("code")
    val code: String =
        uninitialized()

    @SerializedName("name")
    val name: String =
        uninitialized()

    @SerializedName("from")
    private val fromTimeString: String = uninitialized()

    /**
     * The type is nullable, but reading it never returns null: the getter parses on first access
     * and returns field!!. LocalDateTime.parse expects an ISO local date-time without an offset,
     * so a malformed string throws DateTimeParseException on that read rather than during
     * deserialization.
     */
    var fromTime: LocalTime? = null
        private set
        get() {
            if (field == null) {
                field = LocalDateTime.parse(fromTimeString).toLocalTime()
            }
            return field!!
        }

    @SerializedName("to")
    private val toTimeString: String = uninitialized()

    @SerializedName("is_working_day")
    var isTodayAvailable: Boolean? = null
        private set

    @SerializedName("bigwigs_special")
    var vip: Boolean? = null
        private set

    /**
     * Uses the same lazy parse as fromTime, applied to toTimeString. The two caches are
     * independent, so each can fail on its own first read.
     */
    var toTime: LocalTime? = null
        private set
        get() {
            if (field == null) {
                field = LocalDateTime.parse(toTimeString).toLocalTime()
            }
            return field!!
        }

    /**
     * note has no serialized name and is not part of equals, hashCode or toString.
     */
    var note: String? = null

    @SerializedName("sub_cat")
    var subMenu: List<SubMenuItem>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestaurantMenuItemResp) return false

        if (code != other.code) return false
        if (name != other.name) return false
        // The raw time strings are compared instead of the parsed times. So equality never
        // triggers parsing and cannot throw on a malformed value.
        if (fromTimeString != other.fromTimeString) return false
        if (toTimeString != other.toTimeString) return false
        if (isTodayAvailable != other.isTodayAvailable) return false
        if (vip != other.vip) return false
        if (subMenu != other.subMenu) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + fromTimeString.hashCode()
        result = 31 * result + toTimeString.hashCode()
        result = 31 * result + (isTodayAvailable?.hashCode() ?: 0)
        result = 31 * result + (vip?.hashCode() ?: 0)
        result = 31 * result + (subMenu?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "RestaurantMenuItemResp(code=$code, name=$name, fromTimeString=$fromTimeString, toTimeString=$toTimeString, isTodayAvailable=$isTodayAvailable, vip=$vip, subMenu=$subMenu)"


    /**
     * A sub-category within a menu item. Its dishes list is compared element by element through
     * RestaurantDish.equals.
     */
    class SubMenuItem {
        @SerializedName("code")
        val code: String =
            uninitialized()

        @SerializedName("name")
        val name: String =
            uninitialized()

        @SerializedName("info")
        var info: String? = null
            private set

        /**
         * The flag is nullable, so null means the field was absent from the response, which is
         * distinct from false.
         */
        @SerializedName("only_food_to_go")
        var onlyNotOnPlace: Boolean? = null
            private set

        @SerializedName("dishes")
        val dishes: List<RestaurantDish> =
            uninitialized()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SubMenuItem) return false

            if (code != other.code) return false
            if (name != other.name) return false
            if (info != other.info) return false
            if (onlyNotOnPlace != other.onlyNotOnPlace) return false
            if (dishes != other.dishes) return false

            return true
        }

        override fun hashCode(): Int {
            var result = code.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + (info?.hashCode() ?: 0)
            result = 31 * result + (onlyNotOnPlace?.hashCode() ?: 0)
            result = 31 * result + dishes.hashCode()
            return result
        }

        override fun toString(): String =
            "SubMenuItem(code=$code, name=$name, info=$info, onlyNotOnPlace=$onlyNotOnPlace, dishes=$dishes)"
    }
}
