package app.menu

import app.dispatch.ReviewTransaction
import kotlin.coroutines.Continuation
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget

/**
 * The healthy food record screen's suspend steps, as its Java callers build them with
 * IntervalItem(viewModel, completion, kind): 0 (HealthyFoodRecordTask, run blocking once the record
 * is deleted) deletes the record's stored review; 1 (launched in the view model's scope) follows the
 * stored review and posts it to eventLiveData as the record's reviews: at most one, none giving an
 * empty list.
 */
class IntervalItem(
    private val viewModel: HealthyFoodRecordViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        val recordId = viewModel.recordId.toString()
        val reviewsDao = viewModel.reviewsDao
        if (kind == 0) {
            ul.d_2.r(reviewsDao.database, false, true, ReviewTransaction(recordId, reviewsDao, ReviewTarget.HEALTHY_FOOD, 1))
        } else {
            reviewsDao.observeReview(recordId, ReviewTarget.HEALTHY_FOOD).collect {
                viewModel.eventLiveData.postValue(if (it == null) emptyList<Any>() else listOf(it))
            }
        }
    }
}
