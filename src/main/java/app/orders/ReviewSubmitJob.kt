package app.orders

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The reviews screen's send button (ReviewsClickListener) launches this on the view model's scope:
 * it runs [ReviewViewModel.submit]. [kind] is the index its builder passes (11).
 */
class ReviewSubmitJob(
    private val viewModel: ReviewViewModel,
    continuation: Continuation<*>?,
    private val kind: Int,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { viewModel.submit() }.startCoroutineUninterceptedOrReturn(completion)
}
