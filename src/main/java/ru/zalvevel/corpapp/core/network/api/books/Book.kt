package ru.zalvevel.corpapp.core.network.api.books

import java.time.LocalDateTime
import ye.b_2

/**
 * A borrowed book; date is when it was taken.
 */
data class Book(
    @b_2("date") val date: LocalDateTime,
    @b_2("title") val title: String,
    @b_2("description") val description: String
)
