/*
 * Pairs a meeting participant with a flag that says whether its entry can be clicked, with value
 * equality on both fields.
 */
package ru.zalvevel.corpapp.feature.meeting

import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingParticipant

class ParticipantItem(
    val participant: MeetingParticipant,
    val isClickable: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParticipantItem) return false

        // Two items are equal only when both the participant and the flag match.
        if (participant != other.participant) return false
        if (isClickable != other.isClickable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = participant.hashCode()
        // Combines the fields the way equals compares them, so equal items hash the same; for
        // example, a participant hash of h and true give 31*h + true.hashCode().
        result = 31 * result + isClickable.hashCode()
        return result
    }

    override fun toString(): String {
        return "ParticipantItem(participant=$participant, isClickable=$isClickable)"
    }
}
