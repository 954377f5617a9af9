/*
 * Declares the Room queries for quizzes and their questions, buttons and results, plus one method
 * that swaps the whole quiz set at once. The read queries filter by id and sort by the `order`
 * column, and every insert replaces a row whose key already exists.
 */
package ru.zalvevel.corpapp.core.database.dao.quiz

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface QuizDao {

    /**
     * Returns a Flow rather than a suspend result, so collectors get a fresh sorted list whenever
     * the quizzes table changes.
     */
    @Query("SELECT * FROM quizzes ORDER BY `order`")
    fun observeAllQuizzes(): Flow<List<Quiz>>

    @Query("SELECT * FROM quizzes WHERE id = :id LIMIT 1")
    suspend fun getQuizById(id: String): Quiz?

    @Query("SELECT * FROM quiz_questions WHERE quiz_id = :quizId ORDER BY `order`")
    suspend fun getQuestionsByQuizId(quizId: String): List<QuizQuestion>

    @Query("SELECT * FROM quiz_buttons WHERE quiz_id = :quizId AND question_id = :questionId ORDER BY `order`")
    suspend fun getButtonsByQuizIdAndQuestionId(quizId: String, questionId: String): List<QuizButton>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertQuizzes(quizzes: List<Quiz>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertQuestions(questions: List<QuizQuestion>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertButtons(buttons: List<QuizButton>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertResults(results: List<QuizResult>)

    /**
     * Keeps results only for the listed quiz ids, and each id becomes its own bound parameter.
     */
    @Query("DELETE FROM quiz_results WHERE quiz_id NOT IN(:quizIds)")
    suspend fun deleteResultsExcludingQuizIds(quizIds: List<String>)

    @Query("DELETE FROM quizzes")
    suspend fun deleteAllQuizzes()

    @Query("DELETE FROM quiz_questions")
    suspend fun deleteAllQuestions()

    @Query("DELETE FROM quiz_buttons")
    suspend fun deleteAllButtons()

    @Query("DELETE FROM quizzes WHERE id = :id")
    suspend fun deleteQuizById(id: String)

    // Replaces all stored quizzes; results of quizzes that are no longer present are dropped.
    @Transaction
    suspend fun updateAllQuizzes(
        quizzes: List<Quiz>,
        questions: List<QuizQuestion>,
        buttons: List<QuizButton>
    ) {
        // Clearing comes before inserting; in the other order the three deletes would wipe the
        // rows just written.
        deleteAllQuizzes()
        deleteAllQuestions()
        deleteAllButtons()
        val quizIds = quizzes.map { it.id }
        // Results are pruned against the incoming ids rather than cleared, so answers to a quiz
        // that stays survive. For example, old ids [a, b] and new ids [b, c] drop only a's
        // results.
        deleteResultsExcludingQuizIds(quizIds)
        insertQuizzes(quizzes)
        insertQuestions(questions)
        insertButtons(buttons)
    }
}
