/*
 * Room row holding one text per quiz question, keyed by quizId and questionId together.
 */
package ru.zalvevel.corpapp.core.database.dao.quiz

import androidx.room.Entity

import java.time.Instant

@Entity(primaryKeys = ["quizId", "questionId"])
data class QuizResult(
    val quizId: String,
    val questionId: String,
    val createdAt: Instant,
    val text: String
)
