package app.meeting2;

import androidx.lifecycle.b1_2;
import ru.zalvevel.corpapp.core.analytics.Analytics;
import androidx.lifecycle.e1_2;

import analytics.AnalyticsTracker;
import app.base.ui.BaseErrorHandler;
import di.AppComponentImpl;
import app.di2.FragmentComponentImpl;
import di.FragmentSwitchingProvider;
import di.NewRecordAssistedFactory;
import app.employers.EmployersRepository;
import app.meeting.MeetingRecordDao;
import app.storage.DateStorage;

import java.time.LocalDateTime;
import java.time.LocalTime;

import kotlin.jvm.internal.Intrinsics;

import prefs.AppPrefs;
import prefs.BirthdaysPrefs;
import prefs.ContactsPrefs;
import prefs.IncomingCallPrefs;
import prefs.NotificationPrefs;
import prefs.ProfilePrefs;
import prefs.SupportChatStorage;
import prefs.SyncPrefs;
import prefs.TransportCalendarStorage;
import prefs.UserStorage;
import prefs.WarehouseEmployeeStorage;

import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi;

/**
 * Builds RecordViewModel with the room id, start date-time and end time taken from the screen
 * arguments. These values come through the constructor, not from the component.
 */
public final class RecordViewModelFactory implements e1_2 {
    public final NewRecordAssistedFactory assistedFactory;
    public final long roomId;
    public final LocalDateTime startTime;
    public final LocalTime endTime;

    public RecordViewModelFactory(NewRecordAssistedFactory assistedFactory, long j, LocalDateTime localDateTime, LocalTime localTime) {
        this.assistedFactory = assistedFactory;
        this.roomId = j;
        this.startTime = localDateTime;
        this.endTime = localTime;
    }

    @Override
    public final b1_2 a(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Constructor services come from the provider's app component. The base-class fields below
        // come from the fragment component's app component.
        FragmentSwitchingProvider provider = this.assistedFactory.provider;
        FragmentComponentImpl fragmentComponent = provider.fragmentComponent;
        AppComponentImpl appComponent = provider.appComponent;
        MeetingApi meetingApi = (MeetingApi) appComponent.meetingApiProvider.get();
        MeetingRecordDao meetingDao = (MeetingRecordDao) appComponent.meetingDaoProvider.get();
        UserStorage userStorage = (UserStorage) appComponent.userStorageProvider.get();
        EmployersRepository employeeDao = (EmployersRepository) appComponent.employeeDaoProvider.get();
        RoomDb roomDb = (RoomDb) appComponent.roomDbProvider.get();
        // The constructor rejects null for the five services. roomId and the times are not
        // checked.
        BaseErrorHandler viewModel = new RecordViewModel(this.roomId, this.startTime, this.endTime, meetingApi, meetingDao, userStorage, employeeDao, roomDb);
        AppComponentImpl baseComponent = fragmentComponent.appComponent;
        // These base-class fields are set only after construction. They are still unset while the
        // constructor runs and when its coroutine starts.
        viewModel.context = baseComponent.preferences.context;
        viewModel.logoutHelper = baseComponent.createSyncRepository();
        viewModel.apiHelper = (IncomingCallPrefs) baseComponent.incomingCallPrefsProvider.get();
        viewModel.userRepository = (UserStorage) baseComponent.userStorageProvider.get();
        AppPrefs appPrefs = (AppPrefs) baseComponent.appPrefsProvider.get();
        TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) baseComponent.transportCalendarStorageProvider.get();
        viewModel.sessionRepo = (NotificationPrefs) baseComponent.notificationPrefsProvider.get();
        viewModel.settingsRepo = (ProfilePrefs) baseComponent.profilePrefsProvider.get();
        viewModel.prefsHelper = (SyncPrefs) baseComponent.syncPrefsProvider.get();
        viewModel.networkHelper = (ContactsPrefs) baseComponent.contactsPrefsProvider.get();
        viewModel.dbHolder = (WarehouseEmployeeStorage) baseComponent.warehouseStorageProvider.get();
        viewModel.repository = (SupportChatStorage) baseComponent.supportChatStorageProvider.get();
        viewModel.dataStore = (BirthdaysPrefs) baseComponent.birthdaysPrefsProvider.get();
        viewModel.analytics = (Analytics) baseComponent.analyticsProvider.get();
        viewModel.db = (RoomDb) baseComponent.roomDbProvider.get();
        viewModel.sessionStorage = (DateStorage) baseComponent.dateStorageProvider.get();
        return viewModel;
    }

    @Override
    public final b1_2 b(Class modelClass, s5.c_2 extras) {
        return a0.q_2.a(this, modelClass, extras);
    }

    @Override
    public final b1_2 c(lj.f modelClass, s5.d_2 extras) {
        return a0.q_2.b(this, modelClass, extras);
    }
}
