/*
 * Room entity holding one integer estimate for each pair of record id and review target.
 */
package ru.zalvevel.corpapp.core.database.dao.review

import androidx.room.Entity
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget

@Entity(primaryKeys = ["recordId", "target"])
data class Review(
    val recordId: String,
    val target: ReviewTarget,
    val estimate: Int
)
