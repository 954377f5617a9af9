/*
 * Holds one day of the gym calendar strip: its date, its records, the user's shift, and mutable
 * flags for selection, new entries and the strip's ends.
 */
package ru.zalvevel.corpapp.feature.gym.create_records

import java.time.LocalDate
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord
import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift

data class GymRecordsCalendarItem(
    val date: LocalDate,
    val existRecords: List<GymRecord> = emptyList(),
    var isNewRecord: Boolean = false,
    var isNewNotif: Boolean = false,
    var isSelected: Boolean = false,
    val norleTiaShift: NorleTiaShift? = null,
    var isFirst: Boolean = false,
    var isLast: Boolean = false,
)
