package ru.zalvevel.corpapp.core.network.api.meeting

import java.time.OffsetDateTime
import ru.zalvevel.corpapp.core.model.meeting.Confirmation
import ye.b_2

data class MeetingResp<T>(
    @b_2("data")
    val data: T
) {
    /**
     * Places nest through children, which can be null as well as empty, so a walk over the tree
     * must treat both as a leaf.
     */
    data class Place(
        @b_2("id")
        val id: Long,
        @b_2("description")
        val description: String,
        @b_2("parent_id")
        val parentId: Long,
        @b_2("childes")
        val children: List<Place>?,
        @b_2("custom")
        val isCustom: Boolean,
        @b_2("available")
        val isAvailable: Boolean
    )

    data class Room(
        @b_2("id")
        val id: Long,
        @b_2("name")
        val name: String,
        @b_2("description")
        val description: String,
        @b_2("virtual")
        val virtual: Boolean?,
        @b_2("creator")
        val creatorUuid: String?,
        @b_2("place")
        val place: Place
    )

    data class Participant(
        @b_2("uuid")
        val userId: String,
        @b_2("name")
        val username: String,
        @b_2("barcode")
        val barcode: String,
        @b_2("confirmed_status")
        val confirmation: Confirmation,
        @b_2("reason_of_absence")
        val declineReason: String?
    )

    data class Group(
        @b_2("id")
        val id: Long,
        @b_2("name")
        val name: String
    )

    /**
     * participants is nullable, so callers must handle null as well as an empty list.
     */
    data class Record(
        @b_2("id")
        val id: Long,
        @b_2("name")
        val name: String,
        @b_2("user")
        val user: Creator,
        @b_2("room")
        val room: Room,
        @b_2("start")
        val startAt: OffsetDateTime,
        @b_2("end")
        val endAt: OffsetDateTime,
        @b_2("zoom_link")
        val link: String?,
        @b_2("need_reason_of_absence")
        val declineReasonRequired: Boolean,
        @b_2("participants")
        val participants: List<Participant>?
    ) {

        data class Creator(
            @b_2("uuid")
            val uuid: String,
            @b_2("name")
            val name: String
        )

        // Inside Record this nested Room shadows the outer MeetingResp.Room, so Record.room
        // resolves to this type. Unlike the outer one, its virtual flag is non-null and it carries
        // no place.
        data class Room(
            @b_2("id")
            val id: Long,
            @b_2("name")
            val name: String,
            @b_2("virtual")
            val isVirtual: Boolean
        )
    }

    /**
     * place holds a room name as plain text, not a Place. declineReasonRequired is nullable here
     * but not in Record.
     */
    data class ConfirmRecord(
        @b_2("id")
        val id: Long,
        @b_2("name")
        val name: String,
        @b_2("room_name")
        val place: String,
        @b_2("start")
        val startTime: OffsetDateTime,
        @b_2("end")
        val endTime: OffsetDateTime,
        @b_2("organizer")
        val organizer: String,
        @b_2("organizer_uuid")
        val organizerId: String,
        @b_2("confirmed")
        val userConfirmation: Confirmation,
        @b_2("is_participant")
        val isParticipant: Boolean,
        @b_2("zoom_link")
        val link: String?,
        @b_2("need_reason_of_absence")
        val declineReasonRequired: Boolean?
    )

    /**
     * Same shape as Participant but with no barcode, so the two types cannot be swapped.
     */
    data class ConfirmParticipant(
        @b_2("uuid")
        val userId: String,
        @b_2("name")
        val username: String,
        @b_2("confirmed")
        val confirmation: Confirmation,
        @b_2("decline_reason")
        val declineReason: String?
    )
}
