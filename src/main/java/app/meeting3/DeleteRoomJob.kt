/*
 * Deletes the given room through the meeting API and rebuilds the items. Errors are passed to
 * handleError, and loading is cleared in finally.
 */
package app.meeting3

import ru.zalvevel.corpapp.core.network.api.meeting.MeetingResp

class DeleteRoomJob(
    private val viewModel: RoomsViewModel,
    private val room: MeetingResp.Room,
) {
    suspend fun run() {
        viewModel.loadingState.postValue(true)
        try {
            val api = viewModel.meetingApi
            val id = room.id
            api.deleteRoom(id = id)
            // The cache changes only after the API call returns, so a failed delete leaves the
            // list as it was.
            viewModel.memoryStore.rooms?.remove(room)
            viewModel.rebuildItems()
        } catch (ex: Throwable) {
            viewModel.handleError(ex, true, true)
        }
        finally {
            viewModel.loadingState.postValue(false)
        }
    }
}
