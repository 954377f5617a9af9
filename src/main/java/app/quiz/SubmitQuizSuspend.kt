/*
 * Submits the quiz answers to the server, and only after that succeeds runs a database task for
 * the quiz and posts a success message and a result event to the view model. Any failure goes to
 * handleError. loadingState.j receives true at the start and false in the finally block on every
 * path.
 */
package app.quiz

import com.google.android.gms.internal.measurement.b4_2

import kotlinx.coroutines.CoroutineScope

import app.animation.DbTask
import app.di2.AppBase
import util.AppHelpers

import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.quiz.SendQuizResultReq
import ru.zalvevel.slp.helper.OneShotValue
import ru.zalvevel.slp.helper.RunOnce

class SubmitQuizSuspend(
    val viewModel: QuizViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val quizId = viewModel.quizId
        val loadingState = viewModel.loadingState
        loadingState.j(true)
        try {
            val answers = viewModel.answers
            val responses = ArrayList<SendQuizResultReq.Response>(answers.size)
            // Keys and values must be Strings; anything else throws and is handed to handleError.
            for ((key, value) in answers) {
                responses.add(SendQuizResultReq.Response(key as String, value as String))
            }
            // A missing user id throws here, before any request is sent, and also ends in
            // handleError.
            val userId = viewModel.userStorage.getUserId()!!
            val request = SendQuizResultReq(quizId, responses, userId)
            viewModel.quizApi.sendQuizResult(quizReq = request)
            // This runs only after sendQuizResult returns, so a failed send leaves the local record
            // unchanged.
            AppHelpers.runDbQueryWithContext(viewModel.quizDao.database, DbTask(quizId, 6), false, true)
            val stringResolver = AppBase.stringResolver
            val message = b4_2.C().a(R.string.success_action)
            viewModel.alertState.j(OneShotValue(message))
            viewModel.resultLive.j(RunOnce())
        } catch (e: Throwable) {
            viewModel.handleError(e, true, true)
        } finally {
            loadingState.j(false)
        }
    }
}
