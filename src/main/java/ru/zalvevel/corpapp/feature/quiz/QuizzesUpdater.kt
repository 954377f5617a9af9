/*
 * Pulls quiz data from QuizApi and stores it locally through QuizDao. updateQuizzes flattens the
 * nested response into separate quiz, question and button lists and passes all three to one DAO
 * call. updateResults fetches the answers for one quiz and inserts them. Both throw HttpException
 * on a non-successful response.
 */
package ru.zalvevel.corpapp.feature.quiz

import javax.inject.Inject

import retrofit2.HttpException

import ru.zalvevel.corpapp.core.database.dao.quiz.Quiz
import ru.zalvevel.corpapp.core.database.dao.quiz.QuizButton
import ru.zalvevel.corpapp.core.database.dao.quiz.QuizDao
import ru.zalvevel.corpapp.core.database.dao.quiz.QuizQuestion
import ru.zalvevel.corpapp.core.database.dao.quiz.QuizResult
import ru.zalvevel.corpapp.core.network.api.quiz.QuizApi

class QuizzesUpdater @Inject constructor(
    private val quizApi: QuizApi,
    private val quizDao: QuizDao
) {
    suspend fun updateQuizzes() {
        val response = quizApi.getQuizzes()
        if (!response.isSuccessful) throw HttpException(response)
        // A successful response without a body counts as an empty list, so updateAllQuizzes still
        // runs with empty lists.
        val quizzes = response.body()?.items ?: emptyList()

        val quizzesEntities = mutableListOf<Quiz>()
        val questionsEntities = mutableListOf<QuizQuestion>()
        val buttonsEntities = mutableListOf<QuizButton>()

        // A quiz's order is its position in the response, and a button's order is its position
        // within its question. Question order comes from the response itself.
        quizzes.forEachIndexed { quizIndex, quizSrc ->
            quizzesEntities.add(quizSrc.toQuiz(quizIndex))
            quizSrc.questions.forEach { questionSrc ->
                val question = questionSrc.toQuizQuestion(quizSrc.id)
                questionsEntities.add(question)
                questionSrc.buttons.forEachIndexed { index, button ->
                    buttonsEntities.add(
                        button.toQuizButton(questionSrc.id, quizSrc.id, index)
                    )
                }
            }
        }

        quizDao.updateAllQuizzes(
            quizzes = quizzesEntities,
            questions = questionsEntities,
            buttons = buttonsEntities
        )
    }

    suspend fun updateResults(quizId: String): List<QuizResult> {
        val response = quizApi.getQuizResult(quizId)
        if (!response.isSuccessful) throw HttpException(response)
        // A missing body returns an empty list without inserting anything.
        val resultsDto = response.body() ?: return emptyList()
        val resultsEntities = resultsDto.responses
            .map { resp -> resp.toQuizResult(resultsDto.quizId, resultsDto.createdAt) }

        quizDao.insertResults(resultsEntities)

        return resultsEntities
    }
}
