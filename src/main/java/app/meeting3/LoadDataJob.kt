/*
 * Fetches places and then rooms, but only where the cached list is null or empty. Each fetch runs
 * as a child of the given scope and is joined before the next, so the two requests run one after
 * another.
 */
package app.meeting3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadDataJob(
    private val viewModel: RoomsViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        val memoryStore = viewModel.memoryStore

        // Only what is not cached yet gets loaded
        if (memoryStore.participants.isNullOrEmpty()) {
            scope.launch { FetchPlacesJob(viewModel).run() }.join()
        }
        if (memoryStore.rooms.isNullOrEmpty()) {
            scope.launch { FetchRoomsJob(viewModel).run() }.join()
        }
    }
}
