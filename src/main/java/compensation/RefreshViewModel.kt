package compensation

import kotlin.coroutines.Continuation

/**
 * Another version's view model that refreshes its data (SuspendingTask kind 18); no caller builds
 * that kind, so this is a plain class with only the member the case calls.
 */
abstract class RefreshViewModel {
    abstract fun refresh(continuation: Continuation<Any?>): Any?

    companion object {
        @JvmStatic
        fun refresh(viewModel: RefreshViewModel, continuation: Continuation<Any?>): Any? = viewModel.refresh(continuation)
    }
}
