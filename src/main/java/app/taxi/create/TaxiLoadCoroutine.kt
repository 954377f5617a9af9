package app.taxi.create

import app.util.clearDrafts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext
import ru.zalvevel.slp.helper.RunOnce

class TaxiLoadCoroutine(
    private val caseIndex: Int,
    private val viewModel: CreateTaxiRecordViewModel
) {
    /**
     * Only case 1 returns a value, the first user emission; every other case returns Unit.
     */
    suspend operator fun invoke(): Any? {
        when (caseIndex) {
            0 -> viewModel.taxiDao.clearDrafts()
            1 -> return viewModel.userRepository.observeUser().awaitFirst()
            2 -> viewModel.userDao.load().await()
            3 -> {
                viewModel.loadingState.j(true)
                try {
                    // Case 3 reloads the user on IO first; if that throws, taxi data is not
                    // cleared and no refresh fires.
                    withContext(Dispatchers.IO) { TaxiLoadCoroutine(2, viewModel)() }
                    viewModel.taxiDao.clear()
                    viewModel.refreshEvent.j(RunOnce())
                } catch (e: Throwable) {
                    viewModel.handleError(e, true, true)
                } finally {
                    viewModel.loadingState.j(false)
                }
            }
            else -> viewModel.loadEmployees()
        }
        return Unit
    }
}
