/*
 * Request body that sends a person's name, phone, birthday and a user uuid against one job uuid,
 * with the JSON keys set by the annotations.
 */
package ru.zalvevel.corpapp.core.network.api.job_promotions

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

data class SendJobPromotionReq(
    @SerializedName("job_uuid")
    val jobUuid: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("middle_name")
    val middleName: String,
    @SerializedName("birthday")
    val birthday: OffsetDateTime,
    @SerializedName("user_uuid")
    val userUuid: String
)
