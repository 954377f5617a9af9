/*
 * Holds one calendar day's state for choosing extra day and night shifts: any existing records,
 * the main shift, checkbox flags and the cutoff times after which each slot counts as expired.
 */
package ru.zalvevel.corpapp.feature.addition_shifts.create_records

import java.time.LocalDate
import java.time.LocalDateTime
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelRecord
import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper

data class TempRecordsItem(
    val date: LocalDate,
    val dayExpireTime: LocalDateTime,
    val nightExpireTime: LocalDateTime,
    var isDayChecked: Boolean = false,
    var isNightChecked: Boolean = false,
    val dayRecord: BrileVelRecord? = null,
    val nightRecord: BrileVelRecord? = null,
    val mainShift: NorleTiaShift? = null,
) {
    /**
     * Computed again on every read from the current time, so an item can become expired while it
     * is shown; a time equal to the cutoff is not yet expired.
     */
    val isDayExpired get() = CurrentDateWrapper.instance.getNowDateTime() > dayExpireTime
    val isNightExpired get() = CurrentDateWrapper.instance.getNowDateTime() > nightExpireTime
}
