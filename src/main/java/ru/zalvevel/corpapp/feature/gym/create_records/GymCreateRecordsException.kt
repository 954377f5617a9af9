package ru.zalvevel.corpapp.feature.gym.create_records

import java.time.LocalDate

/**
 * Holds the dates whose records failed to be created.
 */
class GymCreateRecordsException(val failedDated: List<LocalDate>) : Exception()
