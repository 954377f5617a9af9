/*
 * A stored quiz keyed by its string id, with a title, a message and an order number.
 */
package ru.zalvevel.corpapp.core.database.dao.quiz

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "quizzes")
data class Quiz(
    @PrimaryKey val id: String,
    val title: String,
    val message: String,
    val order: Int
)
