/*
 * Stores one quiz question as a Room row, tied to its quiz and placed by order.
 */
package ru.zalvevel.corpapp.core.database.dao.quiz

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class QuizQuestion(
    @PrimaryKey val id: String,
    val quizId: String,
    val text: String,
    val order: Int
) {
    @Transient
    var answers: List<*>? = null
}
