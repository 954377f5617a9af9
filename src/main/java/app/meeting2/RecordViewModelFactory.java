/*
 * ViewModel factory for RecordViewModel, built by ArgumentSupplier type 3 with the room id and the
 * parsed start and end times. Method a resolves the view model's constructor dependencies from
 * provider.owner and constructs it. It then fills the inherited BaseErrorHandler fields from
 * fragmentComponent.appComponent. The other two overloads pass this factory to a0.q_2.
 */
package app.meeting2;

import androidx.lifecycle.ViewModel;
import ru.zalvevel.corpapp.core.analytics.Analytics;
import androidx.lifecycle.e1_2;

import analytics.AnalyticsTracker;
import app.base.ui.BaseErrorHandler;
import app.di2.AppComponent;
import app.di2.FragmentComponentImpl;
import app.di2.InstanceProvider;
import app.di2.DependencyHolderR0;
import app.employers.EmployersRepository;
import app.meeting.MeetingRecordDao;
import app.storage.DateStorage;

import java.time.LocalDateTime;
import java.time.LocalTime;

import kotlin.jvm.internal.Intrinsics;

import prefs.PrefsHolder;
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

public final class RecordViewModelFactory implements e1_2 {
    public final DependencyHolderR0 assistedFactory;
    /**
     * Captured at construction, so every view model this factory makes shares the same roomId and
     * times.
     */
    public final long roomId;
    public final LocalDateTime startTime;
    public final LocalTime endTime;

    public RecordViewModelFactory(DependencyHolderR0 assistedFactory, long j, LocalDateTime localDateTime, LocalTime localTime) {
        this.assistedFactory = assistedFactory;
        this.roomId = j;
        this.startTime = localDateTime;
        this.endTime = localTime;
    }

    @Override
    public final ViewModel a(Class modelClass) {
        // modelClass is only null-checked; a RecordViewModel is returned whatever class is
        // requested.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        InstanceProvider provider = this.assistedFactory.factory;
        FragmentComponentImpl fragmentComponent = provider.holder;
        AppComponent appComponent = provider.owner;
        MeetingApi meetingApi = (MeetingApi) appComponent.meetingApiProvider.get();
        MeetingRecordDao meetingDao = (MeetingRecordDao) appComponent.meetingRepoProvider.get();
        UserStorage userStorage = (UserStorage) appComponent.userStorageProvider.get();
        // A new EmployersRepository is built on each call from roomDbField, while the other
        // collaborators come from providers.
        EmployersRepository employeeDao = new EmployersRepository((k6.u_2) appComponent.roomDbField.get());
        RoomDb roomDb = (RoomDb) appComponent.roomDbProvider.get();
        // Constructor arguments and the later field assignments read from two AppComponent
        // references, provider.owner and fragmentComponent.appComponent.
        BaseErrorHandler viewModel = new RecordViewModel(this.roomId, this.startTime, this.endTime, meetingApi, meetingDao, userStorage, employeeDao, roomDb);
        AppComponent baseComponent = fragmentComponent.appComponent;
        // These inherited fields are assigned only after the constructor has returned, by which
        // time RecordViewModel has already launched its startup task.
        viewModel.context = baseComponent.preferences.context;
        viewModel.logoutHelper = baseComponent.createSyncRepository();
        viewModel.apiHelper = (IncomingCallPrefs) baseComponent.incomingCallPrefsProvider.get();
        viewModel.userRepository = (UserStorage) baseComponent.userStorageProvider.get();
        PrefsHolder appPrefs = (PrefsHolder) baseComponent.prefsHolderProvider.get();
        TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) baseComponent.transportCalendarStorageProvider.get();
        viewModel.sessionRepo = (NotificationPrefs) baseComponent.notificationPrefsProvider.get();
        viewModel.settingsRepo = (ProfilePrefs) baseComponent.profilePrefsProvider.get();
        viewModel.prefsHelper = (SyncPrefs) baseComponent.syncPrefsProvider.get();
        viewModel.networkHelper = (ContactsPrefs) baseComponent.contactsPrefsProvider.get();
        viewModel.dbHolder = (WarehouseEmployeeStorage) baseComponent.warehouseEmployeeStorageProvider.get();
        viewModel.repository = (SupportChatStorage) baseComponent.supportChatStorageProvider.get();
        viewModel.dataStore = (BirthdaysPrefs) baseComponent.birthdaysPrefsProvider.get();
        viewModel.analytics = (Analytics) baseComponent.analyticsProvider.get();
        viewModel.db = (RoomDb) baseComponent.roomDbProvider.get();
        viewModel.sessionStorage = (DateStorage) baseComponent.dateStorageProvider.get();
        return viewModel;
    }

    @Override
    public final ViewModel b(Class modelClass, s5.c_2 extras) {
        // Both overloads pass this factory and their arguments to a0.q_2 helpers and return what
        // those give back.
        return a0.q_2.a(this, modelClass, extras);
    }

    @Override
    public final ViewModel c(lj.f modelClass, s5.d_2 extras) {
        return a0.q_2.b(this, modelClass, extras);
    }
}
