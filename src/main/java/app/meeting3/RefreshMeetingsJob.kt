package app.meeting3

import app.net.LoadState
import kotlinx.coroutines.coroutineScope

class RefreshMeetingsJob(
    private val viewModel: RoomsViewModel,
    private val mode: Int,
) {
    companion object {
        const val MODE_REFRESH_ALL = 0
        const val MODE_LOAD_FULL = 1
    }

    suspend fun run() {
        // This mode only rebuilds from the cache and posts no load state.
        if (mode == MODE_REFRESH_ALL) {
            viewModel.awaitPlaces()
            viewModel.refresh()
        } else {
            viewModel.loadState.postValue(LoadState.PROGRESS)
            try {
                // coroutineScope returns only after LoadDataJob's launched fetches finish, and
                // rethrows a failure from either so the catch below records ERROR.
                coroutineScope {
                    LoadDataJob(viewModel).run(this)
                }
                viewModel.awaitPlaces()
                viewModel.refresh()
                viewModel.loadState.postValue(LoadState.SUCCESS)
            } catch (ex: Throwable) {
                viewModel.handleError(ex, true, true)
                viewModel.loadState.postValue(LoadState.ERROR)
            }
        }
    }
}
