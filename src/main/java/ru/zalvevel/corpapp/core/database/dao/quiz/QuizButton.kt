package ru.zalvevel.corpapp.core.database.dao.quiz

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Button ids are unique only within a question, so the key holds question_id too.
 */
@Entity(
    tableName = "quiz_buttons",
    primaryKeys = ["id", "question_id", "quiz_id"]
)
data class QuizButton(
    val id: String,
    @ColumnInfo(name = "question_id") val questionId: String,
    @ColumnInfo(name = "quiz_id") val quizId: String,
    val text: String,
    val order: Int
)
