/*
 * Describes a JSON response as top-level groups, each holding its own jobs, alongside a separate
 * flat list of rewards. Gson fills properties by reflection, so a missing key leaves even
 * non-null-typed fields null.
 */
package ru.zalvevel.corpapp.core.network.api.job_promotions

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

data class GaldeRenDataResp(
    @SerializedName("items")
    val items: List<Group>,
    @SerializedName("rewards")
    val rewards: List<Reward>
) {
    data class Group(
        @SerializedName("uuid")
        val uuid: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("jobs")
        val jobs: List<Item>
    )

    /**
     * The JSON key description is read into text, and award labels and their sums come as two
     * numbered pairs, any of which may be absent.
     */
    data class Item(
        @SerializedName("uuid")
        val uuid: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("description")
        val text: String?,
        @SerializedName("award_1")
        val award1: String?,
        @SerializedName("award_2")
        val award2: String?,
        @SerializedName("sum_award_1")
        val awardSum1: Double?,
        @SerializedName("sum_award_2")
        val awardSum2: Double?
    )

    /**
     * Unlike Item, every field here is non-nullable, and department_title is read into
     * departmentName.
     */
    data class Reward(
        @SerializedName("uuid")
        val uuid: String,
        @SerializedName("friend_name")
        val friendName: String,
        @SerializedName("job_title")
        val jobTitle: String,
        @SerializedName("department_title")
        val departmentName: String,
        @SerializedName("hired_date")
        val hiredDateTime: OffsetDateTime,
        @SerializedName("description")
        val description: String
    )
}
