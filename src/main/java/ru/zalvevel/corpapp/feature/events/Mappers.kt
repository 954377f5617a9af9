package ru.zalvevel.corpapp.feature.events

import java.util.UUID
import ru.zalvevel.corpapp.core.database.dao.user.SupportMember
import ru.zalvevel.corpapp.core.database.dao.user.User
import ru.zalvevel.corpapp.core.network.api.user.UserResp

/**
 * A fresh random id is made on every call. Blank phone and blank email become null.
 */
fun UserResp.SupportMember.toSupportMember() = SupportMember(
    UUID.randomUUID().toString(),
    name,
    description,
    phone?.ifBlank { null },
    email?.ifBlank { null },
    tags,
    tgLink
)

fun UserResp.toUser() = User(
    id,
    name,
    avatar,
    isNotify,
    diseases,
    roles.map { it.name }
)
