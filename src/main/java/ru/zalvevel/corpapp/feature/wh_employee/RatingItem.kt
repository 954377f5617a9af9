/*
 * One rating entry; only number is required, and the other fields have defaults.
 */
package ru.zalvevel.corpapp.feature.wh_employee

data class RatingItem(
    val number: Int,
    val sum: Int = 0,
    val isCurrent: Boolean = false,
    val progress: Boolean? = null
)
