/*
 * Pairs a date with its replaceable list of interval items.
 */
package ru.zalvevel.corpapp.feature.gym.create_records

import java.time.LocalDate

data class GymTempRecordsItem(
    val date: LocalDate,
    var intervals: List<GymIntervalItem>,
)
