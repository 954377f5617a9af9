package ru.zalvevel.corpapp.feature.gym.create_records

/**
 * Holds the entries that failed to be created; the element type is unchecked.
 */
class GymCreateRecordsException(val failedDated: List<*>) : Exception()
