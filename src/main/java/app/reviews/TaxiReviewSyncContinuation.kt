package app.reviews

import app.animation.DbTask
import app.animation.ListCollector
import app.dispatch.ReviewTransaction
import util.AppHelpers
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget
import ru.zalvevel.slp.helper.RunOnce
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of [TaxiRecordViewModel], picked by [kind]:
 * 0 removes the record on the server and locally, any other value
 * collects the taxi reviews of the record.
 */
class TaxiReviewSyncContinuation(
    val viewModel: TaxiRecordViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val taxiDao = viewModel.taxiDao
                val recordId = viewModel.recordUuid
                val loading = viewModel.loadingState
                loading.j(true)
                try {
                    // The server delete runs first, so if it throws, no local rows are removed and
                    // the error goes to handleError.
                    viewModel.taxiApi.deleteTaxiRecord(recordId)
                    AppHelpers.runDbQueryWithContext(taxiDao.database, DbTask(recordId, 20), false, true)
                    // The queries of the repositories' deletePassenger (21) and deleteDraft (19, the
                    // route items) and of deleteReview, run here as the record delete above is.
                    AppHelpers.runDbQueryWithContext(taxiDao.database, DbTask(recordId, 21), false, true)
                    AppHelpers.runDbQueryWithContext(taxiDao.database, DbTask(recordId, 19), false, true)
                    val reviews = viewModel.reviewsDao
                    AppHelpers.runDbQueryWithContext(
                        reviews.database, ReviewTransaction(recordId, reviews, ReviewTarget.TAXI, 1), false, true
                    )
                    // Reached only after every local delete succeeded.
                    viewModel.messageLiveData.value = RunOnce()
                } catch (e: Throwable) {
                    viewModel.handleError(e, true, true)
                } finally {
                    // Runs even when a step throws, so loading always gets false at the end.
                    loading.j(false)
                }
            }
            else -> {
                viewModel.reviewsDao
                    .observeReview(viewModel.recordUuid, ReviewTarget.TAXI)
                    .collect(ListCollector(6, viewModel))
            }
        }
    }
}
