/*
 * Static mappers that turn network meeting responses and employees into the app's
 * MeetingParticipant and MeetingRecord models.
 */
package meeting;

import app.employers.Employee;

import app.meeting.MeetingParticipant;
import app.meeting.MeetingRecord;

import ru.zalvevel.corpapp.core.model.meeting.Confirmation;
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingResp;

public abstract class MeetingMappersKt {
    public static final MeetingParticipant toMeetingParticipant(MeetingResp.Participant participant, long recordId) {
        return new MeetingParticipant(recordId, participant.getUserId(), participant.getUsername(), participant.getBarcode(), participant.getConfirmation(), participant.getDeclineReason());
    }

    /**
     * Flattens the nested user and room objects into scalar fields and converts the start and end
     * times with toInstant.
     */
    public static final MeetingRecord toMeetingRecord(MeetingResp.Record record) {
        return new MeetingRecord(record.getId(), record.getName(), record.getUser().getUuid(), record.getUser().getName(), record.getRoom().getId(), record.getRoom().getName(), record.getRoom().isVirtual(), record.getStartAt().toInstant(), record.getEndAt().toInstant(), record.getLink(), record.getDeclineReasonRequired());
    }

    /**
     * Builds a participant with record id 0L, confirmation NO and no decline reason. When the
     * employee has no barcode, the literal "<barcode>" is used instead. The job title is assigned
     * to the field directly, while attendance goes through setAttended.
     */
    public static final MeetingParticipant employeeToParticipant(Employee employee, boolean attended) {
        String barcode = employee.getBarcode();
        MeetingParticipant meetingParticipant = new MeetingParticipant(0L, employee.getId(), employee.getName(), barcode == null ? "<barcode>" : barcode, Confirmation.NO, null);
        String position = employee.getPosition();
        meetingParticipant.jobTitle = position;
        meetingParticipant.setAttended(attended);
        return meetingParticipant;
    }
}
