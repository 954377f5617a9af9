/*
 * Builds the list shown on the rooms screen from the places and rooms cached in the view model's
 * memory store and posts it to items. A non-empty newRoomName searches place descriptions through
 * the whole tree and room names across all places. An empty one lists only the places and rooms
 * directly under parentPlaceId. Places always come before rooms, and rooms are sorted by name.
 */
package app.meeting3

import ru.zalvevel.corpapp.core.network.api.meeting.MeetingResp
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

class BuildSearchResults(
    private val viewModel: RoomsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The block does all its work and resumes before it returns, so run() finishes without
        // ever really suspending.
        suspendCoroutine { continuation ->
            val memoryStore = viewModel.memoryStore
            val parent = viewModel.parentPlaceId
            val room = viewModel.newRoomName.takeIf { it.isNotEmpty() }

            // A non-empty query searches the whole place tree, otherwise only the current level is listed
            val targetPlaces = if (room != null) {
                val places = ArrayList<MeetingResp.Place>()
                // Matches are added in depth-first order, a parent before its children, and the
                // sortedBy below then orders them by description.
                collectMatchingPlaces(room, places, memoryStore.participants ?: emptyList())
                places.sortedBy { it.description }
            } else {
                // Zero means the top level, whose places are the store's participants. Any other
                // id takes the children of parentPlace, and a null at either step gives an empty
                // list.
                if (parent == 0L) {
                    memoryStore.participants
                } else {
                    (viewModel.parentPlace.value as MeetingResp.Place?)?.children
                }
                    ?: emptyList()
            }.map {
                PlaceItem(it)
            }

            // Search mode matches room names case-insensitively anywhere in the tree, whatever the
            // parent is. With an empty query or no cached rooms, it falls back to rooms whose
            // place id equals parent, and null rooms give an empty list.
            val targetRooms = viewModel.newRoomName.takeIf {
                it.isNotEmpty() && !memoryStore.rooms.isNullOrEmpty()
            }?.let { foundRoomName ->
                memoryStore.rooms!!.filter {
                    (it.name.contains(foundRoomName, true))
                }
            } ?: memoryStore.rooms?.filter {
                (it.place.id == parent)
            } ?: emptyList()
            val targetRoomsP = targetRooms.sortedBy { it.name }
            val targetRoomsD = targetRoomsP.map {
                RoomItem(it)
            }

            // For example, a query matching two places and one room posts three items: the two
            // places sorted by description, then the room.
            viewModel.items.postValue(targetPlaces + targetRoomsD)
            continuation.resume(Unit)
        }
    }

    companion object {
        /**
         * Matching is a case-insensitive substring test on description. A matching place is still
         * searched into, so nested matches are collected too. The list is only appended to.
         */
        fun collectMatchingPlaces(
            inputString: String,
            matchingObjects: ArrayList<MeetingResp.Place>,
            currentObjects: List<MeetingResp.Place>,
        ) {
            for (item in currentObjects) {
                if (item.description.contains(inputString, true)) matchingObjects.add(item)
                val children = item.children
                if (!children.isNullOrEmpty()) {
                    collectMatchingPlaces(inputString, matchingObjects, children)
                }
            }
        }
    }
}
