/*
 * Holds the state of the confirm-record screen for one record id. The constructor stores its
 * collaborators, creates six empty MutableLiveData holders (record, participants, confirmation,
 * navigation events, progress and messages) and starts three coroutines in the view-model scope.
 * Those coroutines, and actions such as MeetingInitAction that call back into this object, read
 * the fields and post to the holders. profile is not set by the constructor, so any action that
 * reads it before it is assigned fails with an uninitialized-property error.
 */
package app.meeting.sync;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.base.ui.BaseErrorHandler;
import app.contacts.EmployersRepository;
import app.contacts.SettingsCache;
import app.coroutines.CoroutineLauncher;
import app.disease.SuspendDispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.meeting.MeetingConfirmDao;
import prefs.ContactsPrefs;
import prefs.UserStorage;
import ru.zalvevel.corpapp.core.database.dao.profile.Profile;
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao;
import app.scope.CompositeScope;
import confirm.ConfirmHolder;

public final class ConfirmRecordViewModel extends BaseErrorHandler {

    public final long recordId;

    public final ConfirmHolder session;

    public final MeetingConfirmSync meetingRepository;

    public final ConfirmParticipantsSync confirmRecordRepository;

    public final ru.zalvevel.corpapp.feature.meeting.MeetingConfirmator meetingApi;

    public final EmployersRepository meetingRecordSource;

    public final SettingsCache meetingSource;

    public final MeetingConfirmDao meetingConfirmRecordDao;

    public final ProfileDao profileDao;

    public final ContactsPrefs employeesStorage;

    public final UserStorage userStorage;

    /**
     * Null after construction. MeetingInitAction treats null as uninitialized and throws, so this
     * must be assigned before that action runs.
     */
    public Profile profile;

    /**
     * Read by MeetingInitAction for its declineReasonRequired flag. A null value there is treated
     * the same as a record that needs no decline reason.
     */
    public final MutableLiveData recordLive;

    public final MutableLiveData participantsLive;

    public final MutableLiveData confirmationLive;

    /**
     * Receives OneShotValue-wrapped navigation requests. MeetingInitAction posts to it when the
     * decline-reason dialog path is taken.
     */
    public final MutableLiveData navigationEvents;

    public final MutableLiveData progressLive;

    public final MutableLiveData messageLive;

    public ConfirmRecordViewModel(long j2, ConfirmHolder session, MeetingConfirmSync meetingRepository, ConfirmParticipantsSync confirmRecordRepository, ru.zalvevel.corpapp.feature.meeting.MeetingConfirmator binding, EmployersRepository meetingRecordSource, SettingsCache meetingSource, MeetingConfirmDao meetingConfirmRecordDao, ProfileDao profileDao, ContactsPrefs employeesStorage, UserStorage userStorage) {
        // Only these four parameters are null-checked. session, the repositories and the other
        // sources are stored exactly as passed.
        Intrinsics.checkNotNullParameter(meetingConfirmRecordDao, "meetingConfirmRecordDao");
        Intrinsics.checkNotNullParameter(profileDao, "profileDao");
        Intrinsics.checkNotNullParameter(employeesStorage, "employeesStorage");
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        this.recordId = j2;
        this.session = session;
        this.meetingRepository = meetingRepository;
        this.confirmRecordRepository = confirmRecordRepository;
        this.meetingApi = binding;
        this.meetingRecordSource = meetingRecordSource;
        this.meetingSource = meetingSource;
        this.meetingConfirmRecordDao = meetingConfirmRecordDao;
        this.profileDao = profileDao;
        this.employeesStorage = employeesStorage;
        this.userStorage = userStorage;
        // All holders exist before any coroutine is launched below, so the launched work can post
        // to them as soon as it runs.
        this.recordLive = new MutableLiveData();
        this.participantsLive = new MutableLiveData();
        this.confirmationLive = new MutableLiveData();
        this.navigationEvents = new MutableLiveData();
        this.progressLive = new MutableLiveData();
        this.messageLive = new MutableLiveData();
        // All three jobs run in viewModelScope, so each is cancelled when the view model is
        // cleared. SyncStepsCoroutine is launched here with 0 and 2, and MeetingInitAction
        // launches it with 1.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new SuspendDispatcher(this, null, 3), 3);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new SyncStepsCoroutine(this, null, 0), 3);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new SyncStepsCoroutine(this, null, 2), 3);
    }
}
