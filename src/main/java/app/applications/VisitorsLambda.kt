package app.applications

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import visitors.VisitorsViewModel

/**
 * The error action of a pass's visitor list (SuspendingTask kind 14): a failure of the query is
 * handed to the view model's error handling. kind is the merged lambda's number.
 */
class VisitorsLambda(val viewModel: VisitorsViewModel, continuation: Continuation<*>?, val kind: Int) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        viewModel.handleError(error, true, true)
    }
}
