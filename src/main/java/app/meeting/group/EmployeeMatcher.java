/*
 * Reports whether an item belongs to the employee in req by comparing user ids, and mode decides
 * what kind of item is expected. Mode 0 takes a MeetingGroupMember and compares its user UUID. Any
 * other mode takes a MeetingParticipant and compares its user id. GroupViewModel.removeMember
 * wraps a mode-0 instance in PredicateAdapter to drop matching members from a list.
 */
package app.meeting.group;

import app.meeting.MeetingGroupMember;
import app.meeting.MeetingParticipant;

import support2.NullChecks;

import ru.zalvevel.corpapp.core.network.api.meeting.EmployeeReq;

import kotlin.jvm.functions.Function1;

public final class EmployeeMatcher implements Function1 {

    /**
     * 0 means the argument is a MeetingGroupMember; every other value means a MeetingParticipant.
     */
    public final int mode;

    public final EmployeeReq req;

    public EmployeeMatcher(EmployeeReq employeeReq, int mode) {
        this.mode = mode;
        this.req = employeeReq;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        int i = this.mode;
        EmployeeReq employeeReq = this.req;
        switch (i) {
            case 0:
                // A mode that does not match the item's real class fails here with
                // ClassCastException.
                MeetingGroupMember meetingGroupMember = (MeetingGroupMember) obj;
                NullChecks.checkNotNullParameter(meetingGroupMember, "it");
                if (NullChecks.areEqual(meetingGroupMember.getUserUuid(), employeeReq.getUserId())) {
                    z = true;
                } else {
                    z = false;
                }
                // The Boolean is boxed because Function1 returns Object; PredicateAdapter unboxes
                // it again.
                return Boolean.valueOf(z);
            default:
                MeetingParticipant meetingParticipant = (MeetingParticipant) obj;
                NullChecks.checkNotNullParameter(meetingParticipant, "it");
                if (NullChecks.areEqual(meetingParticipant.getUserId(), employeeReq.getUserId())) {
                    z = true;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
