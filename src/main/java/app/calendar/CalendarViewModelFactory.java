/*
 * Builds a CalendarViewModel from the app component's providers, for the shift number held in
 * factoryId. a creates a NorleTiaCalendarUpdater from the API, a NorleTiaStorage, the NorleTiaDao
 * and Gson. It also creates a ShiftCalendarSource on a new NorleTiaShiftRepository, plus both
 * schedulers, and then fills the BaseErrorHandler fields from the same component. b and c hand
 * this factory and their extras to a0.q_2.
 */
package app.calendar;

import androidx.lifecycle.ViewModel;
import ru.zalvevel.corpapp.core.analytics.Analytics;
import androidx.lifecycle.e1_2;

import analytics.AnalyticsTracker;

import app.base.ui.BaseErrorHandler;
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage;
import ru.zalvevel.corpapp.feature.wh_employee.calendar.NorleTiaCalendarUpdater;
import app.di.AppModule;
import app.di2.AppComponent;
import app.di2.FragmentComponentImpl;
import app.di2.ViewModelFactoryHolder;
import app.shifts.ShiftCalendarSource;
import app.storage.AppClock;
import app.storage.DateStorage;

import prefs.BirthdaysPrefs;
import prefs.ContactsPrefs;
import prefs.IncomingCallPrefs;
import prefs.NotificationPrefs;
import prefs.PrefsHolder;
import prefs.ProfilePrefs;
import prefs.SupportChatStorage;
import prefs.SyncPrefs;
import prefs.TransportCalendarStorage;
import prefs.UserStorage;
import prefs.WarehouseEmployeeStorage;

import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaApi;

import norletia.NorleTiaShiftRepository;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarViewModelFactory implements e1_2 {

    public final ViewModelFactoryHolder component;
    /**
     * Passed to CalendarViewModel as its shiftNumber; it does not choose which view model class is
     * built.
     */
    public final int factoryId;

    public CalendarViewModelFactory(ViewModelFactoryHolder factoryHolder, int newFactoryId) {
        this.component = factoryHolder;
        this.factoryId = newFactoryId;
    }

    @Override
    public final ViewModel a(Class cls) {
        // modelClass is only checked for null, and each call returns a new CalendarViewModel
        // whatever class is asked for.
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        FragmentComponentImpl fragmentComponent = this.component.factory.fragmentComponent;

        AppComponent appComponent = fragmentComponent.appComponent;
        // The DAO comes from norleTiaShiftRepoProvider cast to NorleTiaDao. The storage wraps the
        // preferences field of the WarehouseEmployeeStorage that contextProvider yields.
        NorleTiaCalendarUpdater task = new NorleTiaCalendarUpdater(
                (NorleTiaApi) appComponent.norleTiaApiProvider.get(),
                new NorleTiaStorage(((WarehouseEmployeeStorage) appComponent.contextProvider.get()).preferences),
                (ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaDao) appComponent.norleTiaShiftRepoProvider.get(),
                (com.google.gson.Gson) appComponent.gsonProvider.get()
        );

        AppComponent appComponent2 = fragmentComponent.appComponent;
        // The repository is created directly on the RoomDb from roomDbField, and the AppClock
        // comes from userRepoProvider.
        ShiftCalendarSource source = new ShiftCalendarSource(appComponent2.preferences.context,
                new NorleTiaShiftRepository((RoomDb) appComponent2.roomDbField.get()),
                (AppClock) appComponent2.userRepoProvider.get()
        );

        // Subscription work goes to the scheduler from AppModule.provideIoScheduler, and results
        // are observed on the scheduler returned by yh.b_2.a().
        xh.m_2 subscribeScheduler = AppModule.provideIoScheduler();
        yh.e_2 observeScheduler = yh.b_2.a();
        // Typed as BaseErrorHandler because every field set below belongs to that type.
        BaseErrorHandler viewModel = new CalendarViewModel(this.factoryId, task, source, subscribeScheduler, observeScheduler);

        AppComponent appComponent3 = fragmentComponent.appComponent;
        // These fields are set only after construction, so they are still unset while the
        // CalendarViewModel constructor starts its subscription.
        viewModel.context = appComponent3.preferences.context;
        viewModel.logoutHelper = appComponent3.createSyncRepository();
        viewModel.apiHelper = (IncomingCallPrefs) appComponent3.incomingCallPrefsProvider.get();
        viewModel.userRepository = (UserStorage) appComponent3.userStorageProvider.get();
        TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) appComponent3.transportCalendarStorageProvider.get();
        viewModel.sessionRepo = (NotificationPrefs) appComponent3.notificationPrefsProvider.get();
        viewModel.settingsRepo = (ProfilePrefs) appComponent3.profilePrefsProvider.get();
        viewModel.prefsHelper = (SyncPrefs) appComponent3.syncPrefsProvider.get();
        viewModel.networkHelper = (ContactsPrefs) appComponent3.contactsPrefsProvider.get();
        viewModel.dbHolder = (WarehouseEmployeeStorage) appComponent3.contextProvider.get();
        viewModel.repository = (SupportChatStorage) appComponent3.supportChatStorageProvider.get();
        viewModel.dataStore = (BirthdaysPrefs) appComponent3.birthdaysPrefsProvider.get();
        viewModel.notifier = (PrefsHolder) appComponent3.prefsHolderProvider.get();
        viewModel.analytics = (Analytics) appComponent3.analyticsTrackerProvider.get();
        viewModel.db = (RoomDb) appComponent3.roomDbProvider.get();
        viewModel.sessionStorage = (DateStorage) appComponent3.dateStorageProvider.get();

        return viewModel;
    }

    @Override
    public final ViewModel b(Class cls, s5.c_2 extras) {
        // Both b and c pass this factory on to a0.q_2 helpers, and this class never reads the
        // extras itself.
        return a0.q_2.a(this, cls, extras);
    }

    @Override
    public final ViewModel c(lj.f kClass, s5.d_2 extras) {
        return a0.q_2.b(this, kClass, extras);
    }
}
