package loaders

import app.quiz.QuizViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import ru.zalvevel.corpapp.core.database.RoomDb

/**
 * The quiz screen's load as R8 merged its coroutine under this name (kind 1, launched by
 * app.quiz.QuizViewModel's constructor): from the stored quiz it posts the quiz to participantsLive
 * and its questions, each with its answer buttons, to questionsLive, as the screen's types (app.quiz2). A quiz that is not stored posts
 * nothing. The completion argument is the coroutine's own, which the caller passes as null.
 */
class QuizLoaderCoroutine(
    @JvmField val viewModel: QuizViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ::load.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun load() {
        val quizDao = (viewModel.quizDao.database as RoomDb).quizDao()
        val quizId = viewModel.quizId
        val quiz = quizDao.getQuizById(quizId) ?: return
        viewModel.participantsLive.value = app.quiz2.Quiz(quiz.id, quiz.title, quiz.message, null, quiz.order)
        // The buttons are attached before the list is posted, so observers never see questions
        // without their answers.
        viewModel.questionsLive.value = quizDao.getQuestionsByQuizId(quizId).map { question ->
            app.quiz2.QuizQuestion(question.id, question.quizId, question.text, question.order).apply {
                options = quizDao.getButtonsByQuizIdAndQuestionId(quizId, question.id)
                    .map { app.quiz2.QuizButton(it.order, it.id, it.questionId, it.quizId, it.text) }
            }
        }
    }
}
