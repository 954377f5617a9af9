package app.meeting3

import ru.zalvevel.corpapp.core.network.api.meeting.CreateRoomReq

class CreateRoomJob(
    private val viewModel: RoomsViewModel,
    private val name: String,
) {
    suspend fun run() {
        viewModel.loadingState.postValue(true)
        try {
            val api = viewModel.meetingApi
            val placeId = viewModel.parentPlaceId
            // With no selected place, an empty description is sent.
            val placeDescription = viewModel.selectedPlace.value?.description ?: ""
            val result = api.createRoom(CreateRoomReq(placeId, placeDescription, name)).data
            // If rooms were never loaded, the new room isn't cached, so refresh won't show it.
            viewModel.memoryStore.rooms?.add(result)
            viewModel.refresh()
        } catch (ex: Throwable) {
            viewModel.handleError(ex, true, true)
        }
        finally {
            // The loading flag is cleared on both success and error.
            viewModel.loadingState.postValue(false)
        }
    }
}
