/*
 * View model for the new-record form: it keeps the record name, link and selected participants for
 * one room and time slot, alongside the messages and navigation holders. The constructor starts an
 * app.coroutines.SuspendingTask in the view-model scope right away. RecordActionHandler and
 * removeParticipant replace the participant list by writing a new list to selectedParticipants.
 */
package app.meeting2;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelKt;

import app.base.ui.BaseErrorHandler;
import app.disease.ActionDispatcher;
import app.employers.EmployersRepository;
import app.meeting.group.PredicateAdapter;
import app.meeting.MeetingParticipant;
import app.meeting.MeetingRecord;
import app.meeting.MeetingRecordDao;

import java.time.LocalDateTime;
import java.time.LocalTime;
import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import prefs.UserStorage;

import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi;

public final class RecordViewModel extends BaseErrorHandler {
    public String recordName;
    public final i0_2 link;
    public final i0_2 selectedParticipants;
    public final i0_2 messages;
    public final i0_2 navigation;
    public boolean isLoading;
    public MeetingRecord record;
    public final MeetingApi meetingApi;
    public final RoomDb roomDb;
    public final MeetingRecordDao meetingDao;
    public final UserStorage userStorage;
    public final long roomId;
    public final EmployersRepository employeeDao;
    public final LocalDateTime startTime;
    public final LocalTime endTime;

    /**
     * Only the five collaborators are null-checked; roomId and the two times are stored as given.
     */
    public RecordViewModel(long roomId, LocalDateTime localDateTime, LocalTime localTime, MeetingApi meetingApi, MeetingRecordDao meetingDao, UserStorage userStorage, EmployersRepository employeeDao, RoomDb roomDb) {
        Intrinsics.checkNotNullParameter(meetingApi, "meetingApi");
        Intrinsics.checkNotNullParameter(meetingDao, "meetingDao");
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        Intrinsics.checkNotNullParameter(employeeDao, "employeeDao");
        Intrinsics.checkNotNullParameter(roomDb, "roomDb");
        this.roomId = roomId;
        this.startTime = localDateTime;
        this.endTime = localTime;
        this.meetingApi = meetingApi;
        this.meetingDao = meetingDao;
        this.userStorage = userStorage;
        this.employeeDao = employeeDao;
        this.roomDb = roomDb;
        this.recordName = "";
        this.link = new i0_2();
        this.selectedParticipants = new i0_2();
        this.messages = new i0_2();
        this.navigation = new i0_2();
        // Launched last, after every field above is assigned, so the task can read all of them.
        wj.a0_2.x(ViewModelKt.getViewModelScope(this), null, null, new app.coroutines.SuspendingTask(this, null, 26), 3);
    }

    public final void removeParticipant(MeetingParticipant participant) {
        i0_2 participantsData = this.selectedParticipants;
        List list = (List) participantsData.d();
        // A null list means nothing is removed and nothing is written.
        if (list != null) {
            ArrayList participants = (ArrayList) xi.n_2.V0((Collection) list);
            ActionDispatcher matcher = new ActionDispatcher(20, participant);
            // removeIf drops every element the PredicateAdapter built around the participant
            // accepts, so duplicates of a match go too.
            Collection$_EL.removeIf(participants, new PredicateAdapter(matcher, 1));
            // The list is written back even when nothing matched.
            participantsData.j(participants);
        }
    }
}
