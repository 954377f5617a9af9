/*
 * Loads all places into the memory store's participants. An unsuccessful response throws
 * HttpException, and a missing body stores an empty list.
 */
package app.meeting3

import retrofit2.HttpException

class FetchPlacesJob(
    private val viewModel: RoomsViewModel,
) {
    suspend fun run() {
        val result = viewModel.memoryStore
        val api = viewModel.meetingApi
        val respx = api.getPlaces()
        if (!respx.isSuccessful) {
            throw HttpException(respx)
        }
        result.participants = respx.body()?.data ?: emptyList()
    }
}
