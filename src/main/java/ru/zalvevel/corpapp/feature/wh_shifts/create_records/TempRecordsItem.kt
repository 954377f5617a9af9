/*
 * Holds one calendar day's day and night shift slots for booking, with free-place counts, any
 * existing records and mutable check flags. The expired and started flags are recomputed on every
 * read against the current time, so they change as time passes without rebuilding the item.
 */
package ru.zalvevel.corpapp.feature.wh_shifts.create_records

import java.time.LocalDate
import java.time.LocalDateTime
import ru.zalvevel.corpapp.core.database.dao.wh_shift.CalsaZoRecord
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper

data class TempRecordsItem(
    val date: LocalDate,
    val dayShiftStart: LocalDateTime,
    val dayExpireTime: LocalDateTime,
    val nightShiftStart: LocalDateTime,
    val nightExpireTime: LocalDateTime,
    val dayFreePlaces: Int = 0,
    val nightFreePlaces: Int = 0,
    var isDayChecked: Boolean = false,
    var isNightChecked: Boolean = false,
    val dayRecord: CalsaZoRecord? = null,
    val nightRecord: CalsaZoRecord? = null
) {
    /**
     * Strictly after, so at exactly the expire time the slot is not yet expired, while the started
     * flags use >= and count the start instant itself.
     */
    val isDayExpired: Boolean
        get() = CurrentDateWrapper.instance.getNowDateTime() > dayExpireTime

    val isNightExpired: Boolean
        get() = CurrentDateWrapper.instance.getNowDateTime() > nightExpireTime

    val isDayStarted: Boolean
        get() = CurrentDateWrapper.instance.getNowDateTime() >= dayShiftStart

    val isNightStarted: Boolean
        get() = CurrentDateWrapper.instance.getNowDateTime() >= nightShiftStart
}
