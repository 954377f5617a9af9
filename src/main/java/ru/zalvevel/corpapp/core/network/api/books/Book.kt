package ru.zalvevel.corpapp.core.network.api.books

import java.time.LocalDateTime
import com.google.gson.annotations.SerializedName

/**
 * A borrowed book; date is when it was taken.
 */
data class Book(
    @SerializedName("date") val date: LocalDateTime,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String
)
