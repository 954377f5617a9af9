/*
 * Creates a room with the given name under the current parent place through the meeting API. It
 * then appends the returned room to the cached rooms and rebuilds the items. Any failure is passed
 * to handleError, and loadingState is cleared in finally whatever the outcome.
 */
package app.meeting3

import kotlinx.coroutines.CoroutineScope
import ru.zalvevel.corpapp.core.network.api.meeting.CreateRoomReq
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingResp

class CreateRoomJob(
    private val viewModel: RoomsViewModel,
    private val name: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.loadingState.postValue(true)
        try {
            val api = viewModel.meetingApi
            val placeId = viewModel.parentPlaceId
            // With no parent place loaded, the request carries an empty description.
            val placeDescription = (viewModel.parentPlace.value as MeetingResp.Place?)?.description ?: ""
            val result = api.createRoom(body = CreateRoomReq(placeId, placeDescription, name)).data
            viewModel.memoryStore.rooms?.add(result)
            viewModel.rebuildItems()
        } catch (ex: Throwable) {
            viewModel.handleError(ex, true, true)
        }
        finally {
            viewModel.loadingState.postValue(false)
        }
    }
}
