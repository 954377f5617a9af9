package app.reviews

import app.animation.DbTask
import app.animation.ListCollector
import util.AppHelpers
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget
import ru.zalvevel.slp.helper.RunOnce
import scope.CoroutineScopeRef

/**
 * Coroutine body of [TaxiRecordViewModel], picked by [kind]:
 * 0 removes the record on the server and locally, any other value
 * collects the taxi reviews of the record.
 */
class TaxiReviewSyncContinuation(
    val viewModel: TaxiRecordViewModel,
    val kind: Int
) : suspend (CoroutineScopeRef) -> Unit {

    override suspend fun invoke(scope: CoroutineScopeRef) {
        when (kind) {
            0 -> {
                val taxiDao = viewModel.taxiDao
                val recordId = viewModel.recordId
                val loading = viewModel.loading
                loading.j(true)
                try {
                    // The server delete runs first, so if it throws, no local rows are removed and
                    // the error goes to handleError.
                    viewModel.taxiApi.deleteRecord(viewModel.recordId)
                    AppHelpers.runQuery(taxiDao.database, DbTask(recordId, 20), false, true)
                    taxiDao.deletePassengers(recordId)
                    taxiDao.deleteEntries(recordId)
                    viewModel.reviewRepository.deleteReviews(recordId, ReviewTarget.TAXI)
                    // Reached only after every local delete succeeded.
                    viewModel.finishEvent.j(RunOnce())
                } catch (e: Throwable) {
                    viewModel.handleError(e, true, true)
                } finally {
                    // Runs even when a step throws, so loading always gets false at the end.
                    loading.j(false)
                }
            }
            else -> {
                viewModel.reviewRepository
                    .observeReviews(viewModel.recordId, ReviewTarget.TAXI)
                    .collect(ListCollector(6, viewModel))
            }
        }
    }
}
