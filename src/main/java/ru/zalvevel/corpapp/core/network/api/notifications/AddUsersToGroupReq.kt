package ru.zalvevel.corpapp.core.network.api.notifications

import ye.b_2

/**
 * One request adds every listed user to the single group.
 */
data class AddUsersToGroupReq(
    @b_2("users")
    val usersIds: List<String>,
    @b_2("group")
    val groupId: Long
)
