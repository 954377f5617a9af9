package app.flow2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zalvevel.slp.helper.RunOnce

suspend fun BaseViewModel.refresh(i: Int) {
    when (i) {
        // Errors here propagate to the caller and no loading flag is set.
        0 -> coroutineScope!!.logout()
        else -> {
            try {
                loadingState.value = true
                withContext(Dispatchers.IO) {
                    coroutineScope!!.logout()
                }
                // The fragment base (CameraScanFragment) reads this one-off from retryState and opens the login.
                retryState.value = RunOnce()
            } catch (e: Throwable) {
                handleError(e, true, false)
            } finally {
                // Clears the loading flag whether logout succeeded or threw.
                loadingState.value = false
            }
        }
    }
}

/** The block BaseViewModel.refreshToken launches: runs refresh with the given mode. */
class RefreshSuspendLambda(
    private val viewModel: BaseViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val mode: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.refresh(mode)
}
