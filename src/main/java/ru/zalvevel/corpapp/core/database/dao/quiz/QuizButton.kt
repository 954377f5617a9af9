package ru.zalvevel.corpapp.core.database.dao.quiz

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Key excludes question_id, so equal ids within one quiz overwrite each other.
 */
@Entity(
    tableName = "quiz_buttons",
    primaryKeys = ["id", "quiz_id"]
)
data class QuizButton(
    val id: String,
    @ColumnInfo(name = "question_id") val questionId: String,
    @ColumnInfo(name = "quiz_id") val quizId: String,
    val text: String,
    val order: Int
)
