/*
 * Gson model of the reply from NotificationsApi.getAvailableNotificationsGroups, a list under
 * groups where each entry holds a group's id, name, description and student flag.
 */
package ru.zalvevel.corpapp.core.network.api.notifications

import com.google.gson.annotations.SerializedName

data class AvailableNotifGroupsResp(
    @SerializedName("groups")
    val items: List<Item>
) {
    /**
     * isStudentAvailable is nullable, so an absent key leaves it null rather than false.
     */
    data class Item(
        @SerializedName("id")
        val id: Long,
        @SerializedName("name")
        val name: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("is_student_available")
        val isStudentAvailable: Boolean?
    )
}
