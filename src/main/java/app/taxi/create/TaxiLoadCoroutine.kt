/*
 * Runs one of several view-model jobs, chosen by caseIndex. Case 0 clears stored drafts, 1 returns
 * the first emission of userDao.getUsers(), 2 waits for the employer download, 3 wraps case 2 in a
 * loading flag and error handling, and any other value saves the draft. Only case 1 returns a
 * value; the rest return Unit.
 */
package app.taxi.create

import app.util.clearDrafts
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.withContext
import ru.zalvevel.slp.helper.RunOnce

class TaxiLoadCoroutine(
    private val viewModel: CreateTaxiRecordViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = invoke()

    suspend operator fun invoke(): Any? {
        when (caseIndex) {
            0 -> viewModel.taxiDao.clearDrafts()
            1 -> return viewModel.userDao.getUsers().awaitFirst()
            2 -> viewModel.employersRepository.downloadEmployers().await()
            3 -> {
                // The loading flag is cleared in finally, so it resets on both success and error.
                viewModel.loadingState.j(true)
                try {
                    // Case 3 downloads the employees on IO first; if that throws, their daily
                    // sync is not scheduled and the passenger picker does not open.
                    withContext(Dispatchers.IO) { TaxiLoadCoroutine(viewModel, null, 2)() }
                    viewModel.settingsCache.refresh()
                    viewModel.passengersNavigationEvent.j(RunOnce())
                } catch (e: Throwable) {
                    viewModel.handleError(e, true, true)
                } finally {
                    viewModel.loadingState.j(false)
                }
            }
            else -> suspendCoroutineUninterceptedOrReturn<Any?> { CreateTaxiRecordViewModel.saveDraft(viewModel, it) }
        }
        return Unit
    }
}
