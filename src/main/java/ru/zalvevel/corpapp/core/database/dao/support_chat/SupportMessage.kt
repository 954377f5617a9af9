/*
 * Room entity for one support chat message, keyed by id, with mutable read, upload and greeting
 * flags and an optional file.
 */
package ru.zalvevel.corpapp.core.database.dao.support_chat

import androidx.room.Entity
import java.time.Instant

@Entity(primaryKeys = ["id"])
data class SupportMessage(
    val id: String,
    var createdAt: Instant,
    val message: String?,
    val fromOperator: Boolean,
    var read: Boolean,
    var uploading: Boolean,
    var uploadError: Boolean,
    var isHello: Boolean,
    var file: FileData?
)
