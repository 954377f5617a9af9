/*
 * Holds the previous day and month additions, returns and penalties with their update date; id
 * defaults to 1, the row the DAO reads.
 */
package ru.zalvevel.corpapp.core.database.dao.wh_employee

import androidx.room.Entity
import java.time.LocalDate

@Entity
data class NorleTiaInfoPrevValues(
    val id: Int = 1,
    val dayAdditions: Double = 0.0,
    val dayReturns: Double = 0.0,
    val dayPenalties: Double = 0.0,
    val monthAdditions: Double = 0.0,
    val monthReturns: Double = 0.0,
    val monthPenalties: Double = 0.0,
    val updatedAt: LocalDate = LocalDate.MIN
)
