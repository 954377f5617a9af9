/*
 * Gson-mapped user profile response holding plain profile fields, optional support contacts, and
 * raw role strings that the roles getter turns into UserRole values on every read instead of
 * storing them.
 */
package ru.zalvevel.corpapp.core.network.api.user

import com.google.gson.annotations.SerializedName
import ru.zalvevel.corpapp.core.model.user.Disease
import ru.zalvevel.corpapp.core.model.user.UserRole

/**
 * When the JSON omits a nullable list, Gson leaves it null. Only roles swaps null for an empty
 * list, so callers must null-check supportMembers and diseases.
 */
data class UserResp(
    @SerializedName("user_uuid") val id: String,
    @SerializedName("user_name") val name: String,
    @SerializedName("barcode") val barcode: String?,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("is_notify") val isNotify: Boolean,
    @SerializedName("group_uuid") val userGroupId: String,
    @SerializedName("support_members") val supportMembers: List<SupportMember>?,
    @SerializedName("active_diseases") val diseases: List<Disease>?,
    @SerializedName("roles") val rolesStrings: List<String>?,
    @SerializedName("student") val isStudent: Boolean?,
    @SerializedName("locked") val isLocked: Boolean?
) {
    // Unknown role keys are skipped.
    val roles: List<UserRole>
        get() =
            rolesStrings?.mapNotNull { role ->
                UserRole.valueOfApiKey(role)
            } ?: emptyList()

    /**
     * Contact entry for a support member, in which only name and description are non-null.
     */
    data class SupportMember(
        @SerializedName("user_name") val name: String,
        @SerializedName("description") val description: String,
        @SerializedName("phone") val phone: String?,
        @SerializedName("email") val email: String?,
        @SerializedName("tags") val tags: List<String>?,
        @SerializedName("tg_link") val tgLink: String?
    )
}
