/*
 * Downloads all quizzes, flattens each one into quiz, question and button rows, and hands the
 * three lists to a helper inside one Room transaction.
 */
package app.quiz

import app.quiz2.Quiz
import app.quiz2.QuizButton
import app.quiz2.Repositories
import app.quiz2.QuizQuestion

import http.ApiResponseException

import ru.zalvevel.corpapp.core.network.api.quiz.QuizApi

import androidx.room.withTransaction
import app.continuation.CoroutineUtils

class QuizRepository(val quizApi: QuizApi, val quizDao: Repositories) {

    suspend fun syncQuizzes() {
        val response = quizApi.getQuizzes()
        // Any non-2xx status aborts before the database is touched.
        if (!response.raw().isSuccessful) {
            throw ApiResponseException(response)
        }
        // A missing body counts as no quizzes, and the empty lists still go through the
        // transaction.
        val quizzes = response.body()?.items ?: emptyList()
        val quizList = ArrayList<Quiz>()
        val questions = ArrayList<QuizQuestion>()
        val buttons = ArrayList<QuizButton>()
        quizzes.forEachIndexed { quizIndex, quiz ->
            quizList.add(Quiz(quiz.id, quiz.title, quiz.message, quiz.expireDate.toInstant(), quizIndex))
            for (question in quiz.questions) {
                val quizId = quiz.id
                questions.add(QuizQuestion(question.id, quizId, question.text, question.order))
                // Button indexes restart at 0 for every question.
                question.buttons.forEachIndexed { buttonIndex, button ->
                    buttons.add(QuizButton(buttonIndex, button.id, question.id, quiz.id, button.text))
                }
            }
        }

        val dao = quizDao
        // Inside withTransaction, the helper's database work commits or rolls back as one unit.
        dao.database.withTransaction {
            @Suppress("UNCHECKED_CAST")
            CoroutineUtils.deleteOrphanedQuizResults(
                dao, quizList, questions as ArrayList<Any?>, buttons as ArrayList<Any?>
            )
        }
    }
}
