/*
 * Gson response models for the meeting API, mapped to JSON keys through SerializedName.
 * MeetingResp wraps any payload under the "data" key, and the nested classes describe places,
 * rooms, participants, groups and records for that payload. Gson fills fields by reflection, so
 * Kotlin non-null types are not checked while parsing.
 */
package ru.zalvevel.corpapp.core.network.api.meeting

import java.time.OffsetDateTime
import ru.zalvevel.corpapp.core.model.meeting.Confirmation
import com.google.gson.annotations.SerializedName

/**
 * T is chosen at the call site, for example MeetingResp<List<Record>> for a list payload.
 */
data class MeetingResp<T>(
    @SerializedName("data")
    val data: T
) {
    /**
     * Places form a tree: children are parsed recursively from the JSON key "childes" and are null
     * when that key is absent.
     */
    data class Place(
        @SerializedName("id")
        val id: Long,
        @SerializedName("description")
        val description: String,
        @SerializedName("parent_id")
        val parentId: Long,
        @SerializedName("childes")
        val children: List<Place>?,
        @SerializedName("custom")
        val isCustom: Boolean,
        @SerializedName("available")
        val isAvailable: Boolean
    )

    /**
     * Carries the full Place tree, and virtual is nullable here.
     */
    data class Room(
        @SerializedName("id")
        val id: Long,
        @SerializedName("name")
        val name: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("virtual")
        val virtual: Boolean?,
        @SerializedName("creator")
        val creatorUuid: String?,
        @SerializedName("place")
        val place: Place
    )

    /**
     * Reads its status from "confirmed_status" and its reason from "reason_of_absence", unlike
     * ConfirmParticipant.
     */
    data class Participant(
        @SerializedName("uuid")
        val userId: String,
        @SerializedName("name")
        val username: String,
        @SerializedName("barcode")
        val barcode: String,
        @SerializedName("confirmed_status")
        val confirmation: Confirmation,
        @SerializedName("reason_of_absence")
        val declineReason: String?
    )

    data class Group(
        @SerializedName("id")
        val id: Long,
        @SerializedName("name")
        val name: String
    )

    /**
     * Inside Record, the name Room resolves to the nested Record.Room, with a non-null isVirtual,
     * not to the outer Room.
     */
    data class Record(
        @SerializedName("id")
        val id: Long,
        @SerializedName("name")
        val name: String,
        @SerializedName("user")
        val user: Creator,
        @SerializedName("room")
        val room: Room,
        @SerializedName("start")
        val startAt: OffsetDateTime,
        @SerializedName("end")
        val endAt: OffsetDateTime,
        @SerializedName("zoom_link")
        val link: String?,
        @SerializedName("need_reason_of_absence")
        val declineReasonRequired: Boolean,
        @SerializedName("participants")
        val participants: List<Participant>?
    ) {

        // Holds only the creator's uuid and name.
        data class Creator(
            @SerializedName("uuid")
            val uuid: String,
            @SerializedName("name")
            val name: String
        )

        data class Room(
            @SerializedName("id")
            val id: Long,
            @SerializedName("name")
            val name: String,
            @SerializedName("virtual")
            val isVirtual: Boolean
        )
    }

    /**
     * The room is sent as a plain name string under "room_name", and declineReasonRequired may be
     * null.
     */
    data class ConfirmRecord(
        @SerializedName("id")
        val id: Long,
        @SerializedName("name")
        val name: String,
        @SerializedName("room_name")
        val place: String,
        @SerializedName("start")
        val startTime: OffsetDateTime,
        @SerializedName("end")
        val endTime: OffsetDateTime,
        @SerializedName("organizer")
        val organizer: String,
        @SerializedName("organizer_uuid")
        val organizerId: String,
        @SerializedName("confirmed")
        val userConfirmation: Confirmation,
        @SerializedName("is_participant")
        val isParticipant: Boolean,
        @SerializedName("zoom_link")
        val link: String?,
        @SerializedName("need_reason_of_absence")
        val declineReasonRequired: Boolean?
    )

    /**
     * Uses the keys "confirmed" and "decline_reason" for the same data that Participant reads
     * elsewhere.
     */
    data class ConfirmParticipant(
        @SerializedName("uuid")
        val userId: String,
        @SerializedName("name")
        val username: String,
        @SerializedName("confirmed")
        val confirmation: Confirmation,
        @SerializedName("decline_reason")
        val declineReason: String?
    )
}
