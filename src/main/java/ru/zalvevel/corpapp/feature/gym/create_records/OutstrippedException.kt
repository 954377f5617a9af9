/*
 * Exception that carries a list of dates and no message or cause.
 */
package ru.zalvevel.corpapp.feature.gym.create_records

import java.time.LocalDate

internal class OutstrippedException(
    val dates: List<LocalDate>
) : Exception()
