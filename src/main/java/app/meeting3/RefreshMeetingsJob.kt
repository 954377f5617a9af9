/*
 * Refreshes the rooms screen. MODE_REFRESH_ALL only reloads the parent place and rebuilds the
 * items from the cache. Any other mode sets PROGRESS, loads missing data, then does the same and
 * posts SUCCESS. On a failure it calls handleError and posts ERROR.
 */
package app.meeting3

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import ru.zalvevel.slp.network.LoadState
import kotlinx.coroutines.coroutineScope

class RefreshMeetingsJob(
    private val viewModel: RoomsViewModel,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    companion object {
        const val MODE_REFRESH_ALL = 0
        const val MODE_LOAD_FULL = 1
    }

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (mode == MODE_REFRESH_ALL) {
            // loadParentPlace gets the raw continuation, so it may return a value at once or
            // suspend and resume it later.
            suspendCoroutineUninterceptedOrReturn<Any?> { RoomsViewModel.loadParentPlace(viewModel, it) }
            viewModel.rebuildItems()
        } else {
            viewModel.loadState.postValue(LoadState.PROGRESS)
            try {
                // coroutineScope waits for both fetch children. A failure in either is rethrown
                // here and caught below, so rebuildItems is skipped.
                coroutineScope {
                    LoadDataJob(viewModel).run(this)
                }
                suspendCoroutineUninterceptedOrReturn<Any?> { RoomsViewModel.loadParentPlace(viewModel, it) }
                viewModel.rebuildItems()
                viewModel.loadState.postValue(LoadState.SUCCESS)
            } catch (ex: Throwable) {
                viewModel.handleError(ex, true, true)
                viewModel.loadState.postValue(LoadState.ERROR)
            }
        }
    }
}
