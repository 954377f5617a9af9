/*
 * Holds the input for one review submission, which ReviewUploader.upload consumes.
 */
package ru.zalvevel.corpapp.feature.reviews

import app.orders.FileData
import java.time.LocalDateTime
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget

data class ReviewPayload(
    val target: ReviewTarget,
    val datetime: LocalDateTime,
    val estimate: Int,
    val comment: String?,
    val files: List<FileData>?
)
