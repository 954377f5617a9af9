/*
 * Room entity row that pairs an id and a date with a NorleTiaShift value and a number.
 */
package ru.zalvevel.corpapp.core.database.dao.wh_employee

import androidx.room.Entity
import java.time.LocalDate
import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift

@Entity
data class NorleTiaShiftItem(
    val id: Long,
    val date: LocalDate,
    val shift: NorleTiaShift,
    val number: Int
)
