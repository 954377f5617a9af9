/*
 * Builds EmployeeSearchViewModel for ViewModelProvider and ignores the requested class and any
 * extras. It takes a fresh repository and the user storage from the component reachable through
 * the DependencyHolder. It then sets the base view model's fields one by one from the
 * AppProviders' component. Both overloads that take CreationExtras end in create(Class).
 */
package app.replay.ui;

import androidx.lifecycle.ViewModel;
import ru.zalvevel.corpapp.core.analytics.Analytics;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import analytics.AnalyticsTracker;
import app.base.ui.BaseErrorHandler;
import app.coroutines.StringBuilderHelper;
import app.di2.AppComponent;
import app.di2.AppProviders;
import app.di2.DependencyHolder;
import app.di2.InstanceProvider;
import app.employers.EmployersRepository;
import app.storage.DateStorage;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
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

public final class SearchViewModelFactory implements ViewModelProvider.Factory {

    public final DependencyHolder assistedFactory;

    /**
     * Passed unchanged to each view model this factory creates.
     */
    public final boolean withSelfUser;

    public SearchViewModelFactory(DependencyHolder assistedFactory, boolean withSelfUser) {
        this.assistedFactory = assistedFactory;
        this.withSelfUser = withSelfUser;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // modelClass is checked only for null; whatever class is asked for, an
        // EmployeeSearchViewModel is returned.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Two components are reached through this provider: owner supplies the search
        // dependencies, and holder's appComponent supplies the base fields.
        InstanceProvider instanceProvider = assistedFactory.instanceProvider;
        AppProviders appProviders = instanceProvider.holder;
        AppComponent appComponent = instanceProvider.owner;
        // A new repository is built on every create call around the value from roomDbField.
        EmployersRepository employersRepository = new EmployersRepository((k6.u_2) appComponent.roomDbField.get());
        UserStorage userStorage = (UserStorage) appComponent.userStorageProvider.get();
        BaseErrorHandler viewModel = new EmployeeSearchViewModel(withSelfUser, employersRepository, userStorage);
        // The base view model's dependencies are set field by field
        AppComponent component = appProviders.appComponent;
        // The context comes from the preferences object held by the component.
        viewModel.context = component.preferences.context;
        viewModel.logoutHelper = component.createSyncRepository();
        viewModel.notifier = (PrefsHolder) component.prefsHolderProvider.get();
        viewModel.userRepository = (UserStorage) component.userStorageProvider.get();
        SyncPrefs syncPrefs = (SyncPrefs) component.syncPrefsProvider.get();
        viewModel.sessionRepo = (NotificationPrefs) component.notificationPrefsProvider.get();
        viewModel.settingsRepo = (ProfilePrefs) component.profilePrefsProvider.get();
        viewModel.networkHelper = (ContactsPrefs) component.contactsPrefsProvider.get();
        viewModel.apiHelper = (IncomingCallPrefs) component.incomingCallPrefsProvider.get();
        TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) component.transportCalendarStorageProvider.get();
        viewModel.repository = (SupportChatStorage) component.supportChatStorageProvider.get();
        viewModel.dataStore = (BirthdaysPrefs) component.birthdaysPrefsProvider.get();
        viewModel.dbHolder = (WarehouseEmployeeStorage) component.warehouseEmployeeStorageProvider.get();
        // The analytics provider is the same one injectIfNeeded uses for the fragment.
        viewModel.analytics = (Analytics) component.analyticsTrackerProvider.get();
        viewModel.db = (RoomDb) component.roomDbProvider.get();
        viewModel.sessionStorage = (DateStorage) component.dateStorageProvider.get();
        // Returned fully populated, since the provider calls no setup step afterwards.
        return viewModel;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // Extras are not used.
        return create(modelClass);
    }

    @Override
    public final ViewModel create(KClass modelClass, CreationExtras extras) {
        // Converts the KClass to its Java class and goes through the extras overload to
        // create(Class).
        return create(kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass), extras);
    }
}
