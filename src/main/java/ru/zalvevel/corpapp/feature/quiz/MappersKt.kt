/*
 * Extension functions that turn quiz network responses into database entities. Each copies the
 * item's own fields and adds the parent ids or position that the nested item does not carry.
 * QuizzesUpdater calls them while flattening responses before writing through QuizDao.
 */
@file:JvmName("MappersKt")

package ru.zalvevel.corpapp.feature.quiz

import java.time.OffsetDateTime

import ru.zalvevel.corpapp.core.database.dao.quiz.Quiz
import ru.zalvevel.corpapp.core.database.dao.quiz.QuizButton
import ru.zalvevel.corpapp.core.database.dao.quiz.QuizQuestion
import ru.zalvevel.corpapp.core.database.dao.quiz.QuizResult
import ru.zalvevel.corpapp.core.network.api.quiz.QuizResp
import ru.zalvevel.corpapp.core.network.api.quiz.QuizResultsResp

fun QuizResp.toQuiz(order: Int) = Quiz(id, title, message, order)

fun QuizResp.Question.Button.toQuizButton(questionId: String, quizId: String, order: Int) =
    QuizButton(id = id, text = text, quizId = quizId, questionId = questionId, order = order)

fun QuizResp.Question.toQuizQuestion(quizId: String) =
    QuizQuestion(id = id, quizId = quizId, text = text, order = order)

/**
 * Each result item in one response gets the same quiz id and timestamp, which the caller takes
 * from the enclosing response.
 */
fun QuizResultsResp.Item.toQuizResult(quizId: String, createdAt: OffsetDateTime) =
    QuizResult(quizId = quizId, questionId = questionId, createdAt = createdAt.toInstant(), text = text)
