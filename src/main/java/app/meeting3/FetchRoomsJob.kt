/*
 * Loads all rooms into a fresh ArrayList in the memory store, which the create and delete jobs
 * later add to and remove from. An unsuccessful response throws HttpException.
 */
package app.meeting3

import retrofit2.HttpException

class FetchRoomsJob(
    private val viewModel: RoomsViewModel,
) {
    suspend fun run() {
        val result = viewModel.memoryStore
        val api = viewModel.meetingApi
        val respx = api.getRooms()
        if (!respx.isSuccessful) {
            throw HttpException(respx)
        }
        result.rooms = ArrayList(respx.body()?.data ?: emptyList())
    }
}
