/*
 * Holds the previous rating and its update date at default id 1.
 */
package ru.zalvevel.corpapp.core.database.dao.wh_employee

import androidx.room.Entity
import java.time.LocalDate

@Entity
data class NorleTiaRatingPrevValues(
    val id: Int = 1,
    val rating: Int = 0,
    val updatedAt: LocalDate = LocalDate.MIN
)
