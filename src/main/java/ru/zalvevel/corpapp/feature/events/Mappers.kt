package ru.zalvevel.corpapp.feature.events

import java.util.UUID
import ru.zalvevel.corpapp.core.database.dao.user.SupportMember
import ru.zalvevel.corpapp.core.database.dao.user.User
import ru.zalvevel.corpapp.core.network.api.user.UserResp

/**
 * A fresh random id is made on every call. Blank email, blank phone and a blank trimmed comment
 * become null.
 */
fun UserResp.SupportMember.toSupportMember() = SupportMember(
    UUID.randomUUID().toString(),
    name,
    userId,
    email?.ifBlank { null },
    phone?.ifBlank { null },
    roles,
    comment?.trim()?.ifBlank { null }
)

fun UserResp.toUser() = User(
    id,
    name,
    phone,
    isEnabled,
    permissions,
    roles.map { it.name }
)
