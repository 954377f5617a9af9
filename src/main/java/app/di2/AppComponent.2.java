/*
 * Builds repositories and a notifier by calling get() on the component's providers and casting
 * each result to the constructor parameter it fills; it also fills a BirthdaysAlarmReceiver's
 * fields by hand. A cast that does not match what a provider yields fails with ClassCastException
 * when the method runs. Several sources feed more than one method: userRepoProvider as AppClock,
 * authInterceptorProvider as UserStorage, and preferences.context as the Context. Each create
 * method shown constructs a new object on every call.
 */
package app.di2;

import android.content.Context;
import androidx.lifecycle.c1_2;
import com.google.gson.Gson;
import account.AccountRepository;
import ru.zalvevel.corpapp.core.analytics.Analytics;
import birthdays.BirthdaysNotifier;
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao;
import app.viewholder.ComponentHolder;
import ru.zalvevel.corpapp.di.AppModule;
import app.draberel.AppTask;
import employees.EmployersRepository;
import app.contacts.SettingsCache;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao;
import equipment.EquipmentRepository;
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentDao;
import helpdesk.HelpdeskRepository;
import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessageDao;
import logout.LogoutUseCase;
import app.ui.dispatch.NotificationsRepository;
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationDao;
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationGroupDao;
import preferences.PreferencesStore;
import prefs.AuthTokenStorage;
import prefs.BirthdaysPrefs;
import prefs.ContactsPrefs;
import prefs.ProfilePrefs;
import prefs.CalendarPrefs;
import prefs.SupportChatStorage;
import prefs.ChangePhonePrefs;
import prefs.ThemeStorage;
import prefs.UserStorage;
import app.support.ReportingComponents;
import restaurant.MilaRexRepository;
import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantDao;
import app.storage.DateStorage;
import app.storage.SessionCleaner;
import app.storage.AppClock;
import team.StopBinding;
import ru.zalvevel.corpapp.core.database.dao.user.UserDao;
import app.auth.TokenProvider;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi;
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentApi;
import ru.zalvevel.corpapp.core.network.api.helpdesk.HelpdeskApi;
import ru.zalvevel.corpapp.core.network.api.notifications.NotificationsApi;
import ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantApi;
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;
import ru.zalvevel.corpapp.core.network.api.user.UserApi;
import ru.zalvevel.corpapp.feature.common.birthdays.BirthdaysAlarmReceiver;

/**
 * The rest of AppComponent: its create methods for the repositories that the feature parts build,
 * kept here until their classes compile. Each moves back into AppComponent with its part. Their
 * parameters already carry the types that DependencyProvider builds for each provider.
 */
final class AppComponent {
  public final EquipmentRepository createEquipmentRepository() {
    return new EquipmentRepository((EquipmentApi) equipmentApiProvider.get(), (EquipmentDao) equipmentDaoProvider.get());
  }

  /**
   * Fills the receiver's fields in place: userIdProvider's value is cast to ContactsPrefs and
   * userRepositoryProvider's to UserDao, appTask gets whatever createEmployeesRepository returns,
   * and birthdaysNotifier gets a new notifier on each injection.
   */
  public final void injectBirthdaysAlarmReceiver(BirthdaysAlarmReceiver receiver) {
    receiver.context = preferences.context;
    receiver.contactsPrefs = (ContactsPrefs) userIdProvider.get();
    receiver.userRepository = (UserDao) userRepositoryProvider.get();
    receiver.appTask = createEmployeesRepository();
    receiver.birthdaysNotifier = createBirthdaysNotifier();
  }

  public final HelpdeskRepository createHelpdeskRepository() {
    // The helpdesk repository takes the support chat storage and SupportMessageDao from their own
    // providers, alongside the shared Context and AppClock.
    return new HelpdeskRepository(preferences.context, (HelpdeskApi) helpdeskApiProvider.get(), (SupportMessageDao) helpdeskDaoProvider.get(), (SupportChatStorage) supportChatStorageProvider.get(), (AppClock) userRepoProvider.get());
  }

  public final NotificationsRepository createNotificationsRepository() {
    return new NotificationsRepository((NotificationsApi) notificationsApiProvider.get(), (NotificationDao) notificationDaoProvider.get(), (NotificationGroupDao) notificationStoreProvider.get(), (ProfilePrefs) profilePrefsProvider.get(), (UserStorage) authInterceptorProvider.get(), (AppClock) userRepoProvider.get());
  }

  public final AccountRepository createAccountRepository() {
    // Unlike the other repositories here, the account repository also gets objects built on the
    // spot by createPreferencesStore and createTokenStore rather than values taken from providers.
    return new AccountRepository((UserApi) userApiProvider.get(), (AuthTokenStorage) sessionProvider.get(), (UserStorage) authInterceptorProvider.get(), createPreferencesStore(), createTokenStore());
  }

  public final MilaRexRepository createRestaurantRepository() {
    // The restaurant repository's RestaurantDao comes from restaurantCacheProvider and its
    // CalendarPrefs from calendarPrefsProvider.
    return new MilaRexRepository((RestaurantApi) restaurantApiProvider.get(), (CalendarPrefs) calendarPrefsProvider.get(), (UserStorage) authInterceptorProvider.get(), (RestaurantDao) restaurantCacheProvider.get(), (AppClock) userRepoProvider.get());
  }

  public final BirthdaysNotifier createBirthdaysNotifier() {
    // eventsProvider's value is cast to ChangePhonePrefs; a new notifier is built on every call,
    // including each receiver injection above.
    return new BirthdaysNotifier(preferences.context, (ChangePhonePrefs) eventsProvider.get(), (AppClock) userRepoProvider.get());
  }
}
