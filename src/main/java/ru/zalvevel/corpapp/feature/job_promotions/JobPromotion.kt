/*
 * Models the entries of a flat job-promotion list: a text header, groups, jobs linked to their
 * group by groupUuid, and rewards for hired friends.
 */
package ru.zalvevel.corpapp.feature.job_promotions

import java.time.LocalDate

sealed class JobPromotion {
    data class Header(val text: String): JobPromotion()
    data class Group(val uuid: String, val title: String): JobPromotion()
    /**
     * The nullable fields stay null when the source gave no usable value, such as a blank text or
     * an award sum of zero or less.
     */
    data class Item(
        val uuid: String,
        val groupUuid: String,
        val title: String,
        val description: String?,
        val award1: String?,
        val award2: String?,
        val award1Sum: Double?,
        val award2Sum: Double?
    ): JobPromotion()
    data class Reward(
        val uuid: String,
        val friendName: String,
        val jobTitle: String,
        val departmentName: String,
        val hiredDate: LocalDate,
        val description: String
    ): JobPromotion()
}
