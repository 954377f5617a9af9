/*
 * Converts helpdesk API responses into local support chat database models. Device-only flags start
 * as false, and the local file uri starts as null.
 */
package ru.zalvevel.corpapp.feature.supportchat

import java.time.Instant
import ru.zalvevel.corpapp.core.database.dao.support_chat.FileData
import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessage
import ru.zalvevel.corpapp.core.network.api.helpdesk.SupportMessageResp

fun SupportMessageResp.FileData.toFileData(): FileData {
    return FileData(id, filename, size, contentType, false, false, false, null)
}

/**
 * A blank server message becomes null. A message counts as from an operator exactly when
 * operatorId is present.
 */
fun SupportMessageResp.toSupportMessage() = SupportMessage(
    id = id,
    createdAt = Instant.parse(createdAt),
    message = message.takeUnless { it.isBlank() },
    fromOperator = operatorId != null,
    read = false,
    uploading = false,
    uploadError = false,
    isHello = false,
    file = file?.toFileData()
)
