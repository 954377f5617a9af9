package ru.zalvevel.corpapp.core.network.api.notifications

import ye.b_2

data class AvailableNotifGroupsResp(
    @b_2("groups")
    val items: List<Item>
) {
    /**
     * isStudentAvailable is nullable, so null must be handled separately from false.
     */
    data class Item(
        @b_2("id")
        val id: Long,
        @b_2("name")
        val name: String,
        @b_2("description")
        val description: String,
        @b_2("is_student_available")
        val isStudentAvailable: Boolean?
    )
}
