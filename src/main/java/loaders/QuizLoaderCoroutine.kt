package loaders

import app.quiz.QuizViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import ru.zalvevel.corpapp.core.database.RoomDb

/**
 * The quiz screen's load as R8 merged its coroutine under this name (kind 1, launched by
 * app.quiz.QuizViewModel's constructor): from the stored quiz it posts the quiz to participantsLive
 * and its questions, each with its answer buttons, to questionsLive. A quiz that is not stored posts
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
        viewModel.participantsLive.value = quiz
        val questions = quizDao.getQuestionsByQuizId(quizId)
        // The buttons are attached before the list is posted, so observers never see questions
        // without their answers.
        questions.forEach { question ->
            question.answers = quizDao.getButtonsByQuizIdAndQuestionId(quizId, question.id)
        }
        viewModel.questionsLive.value = questions
    }
}
