/*
 * Pairs a DependencyProvider with an int index and turns that index into a WorkManager worker.
 * create switches on the index, builds the matching updater from item.component's providers plus
 * storages over the SharedPreferences it reads from employeesProvider, and returns a new worker on
 * each call. Indices 0 through 10 and 23 each have a case; any other index throws AssertionError
 * carrying that index.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao;
import ru.zalvevel.corpapp.core.network.api.addition_shifts.BrileVelApi;
import ru.zalvevel.corpapp.feature.addition_shifts.BrileVelRecordsUpdater;
import ru.zalvevel.corpapp.feature.addition_shifts.UpdateAddShiftsRecordsWorker;
import ru.zalvevel.corpapp.feature.meeting.confirm_records.UpdateMeetingRecordsWorker;

import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessageDao;
import ru.zalvevel.corpapp.core.network.api.helpdesk.HelpdeskApi;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl;
import ru.zalvevel.corpapp.core.storage.items.SupportChatStorage;
import ru.zalvevel.corpapp.core.storage.items.NotificationsStorage;
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationDao;
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationGroupDao;
import ru.zalvevel.corpapp.core.network.api.notifications.NotificationsApi;
import ru.zalvevel.corpapp.feature.notifications.NotificationsUpdater;
import ru.zalvevel.corpapp.feature.notifications.UpdateNotificationsWorker;
import ru.zalvevel.corpapp.core.storage.items.TokensStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;
import ru.zalvevel.corpapp.core.network.api.user.UserApi;
import ru.zalvevel.corpapp.feature.push_services.GoogleServicesChecker;
import ru.zalvevel.corpapp.feature.push_services.HuaweiServicesChecker;
import ru.zalvevel.corpapp.feature.push_services.PushTokenUploader;
import ru.zalvevel.corpapp.feature.push_services.UploadPushTokenWorker;
import ru.zalvevel.corpapp.feature.supportchat.UpdateSupportMessagesWorker;
import ru.zalvevel.corpapp.feature.supportchat.messages.MessagesUpdater;
import com.google.gson.Gson;
import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantDao;
import ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantApi;
import ru.zalvevel.corpapp.core.storage.items.EventsStorage;
import ru.zalvevel.corpapp.core.storage.items.TransportStorage;
import ru.zalvevel.corpapp.feature.restaurant.UpdateRestaurantRecordsWorker;
import ru.zalvevel.corpapp.core.database.dao.phones.PhonesDao;
import ru.zalvevel.corpapp.core.network.api.common.CommonApi;
import ru.zalvevel.corpapp.core.storage.items.IncomingCallStorage;
import ru.zalvevel.corpapp.feature.incoming_call.PhonesUpdater;
import ru.zalvevel.corpapp.feature.incoming_call.UpdatePhonesWorker;
import ru.zalvevel.corpapp.feature.restaurant.record.RestaurantRecordsUpdater;
import io.reactivex.schedulers.Schedulers;
import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi;
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;
import ru.zalvevel.corpapp.core.storage.items.BirthdaysStorage;
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage;
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysAdder;
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysSettingsUploader;
import ru.zalvevel.corpapp.feature.employers.EmployersUpdater;
import ru.zalvevel.corpapp.feature.employers.FiredEmployersChecker;
import ru.zalvevel.corpapp.feature.employers.UpdateEmployersWorker;
import ru.zalvevel.corpapp.feature.greeting_cards.DorlaRenUpdater;
import ru.zalvevel.corpapp.feature.greeting_cards.UpdateDorlaRenWorker;
import ru.zalvevel.corpapp.core.network.api.greeting_cards.DorlaRenApi;
import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCardDao;

public final class IndexedItem {
    /**
     * Fixed at construction, this index alone chooses the worker in create. For example, index 4
     * builds UpdateEmployersWorker, while index 11 reaches default and throws AssertionError(11).
     */
    public final int index;
    /**
     * create reads only item.component, never item itself. Every provider a worker needs must
     * therefore be a field of that component.
     */
    public final DependencyProvider item;

    /**
     * The parameter order (item, index) is the reverse of the field order, so callers pass the
     * provider first.
     */
    public IndexedItem(DependencyProvider item, int index) {
        this.index = index;
        this.item = item;
    }

    /**
     * Builds the worker this factory's index names, for InjectingWorkerFactory, with its updater
     * made from the component's providers. A worker's case comes in with its part; until then that
     * worker is not in the build and can't be enqueued.
     */
    public final ListenableWorker create(Context context, WorkerParameters params) {
        // The cases are not in numeric order, but every case returns or throws, so no case falls
        // through. Their order can change freely without changing which worker an index builds.
        switch (index) {
            case 0: {
                // The support chat's worker (push isHelpdesk): its updater reads the storages over
                // the same preferences the component's storages use.
                SharedPreferences prefs = (SharedPreferences) item.component.employeesProvider.get();
                // MessagesUpdater also takes the context; the date wrapper and chat storage share
                // the preferences read on the line above.
                return new UpdateSupportMessagesWorker(context, params, new MessagesUpdater(context,
                        (HelpdeskApi) item.component.helpdeskApiProvider.get(), (SupportMessageDao) item.component.helpdeskDaoProvider.get(),
                        new SupportChatStorage(prefs), new CurrentDateWrapperImpl(prefs)));
            }
            case 1: {
                // The push token's worker, enqueued for each new token.
                SharedPreferences prefs = (SharedPreferences) item.component.employeesProvider.get();
                // Both service checkers are built from the same context. The uploader gets new
                // TokensStorage and UserStorage objects over one preferences instance.
                return new UploadPushTokenWorker(context, params, new PushTokenUploader((UserApi) item.component.userApiProvider.get(),
                        new TokensStorage(prefs), new UserStorage(prefs), new GoogleServicesChecker(context), new HuaweiServicesChecker(context)));
            }
            case 8: {
                // The notification groups' worker.
                SharedPreferences prefs = (SharedPreferences) item.component.employeesProvider.get();
                // The value of notificationStoreProvider is cast to NotificationGroupDao. All
                // three storages wrap the same preferences.
                return new UpdateNotificationsWorker(context, params, new NotificationsUpdater((NotificationsApi) item.component.notificationsApiProvider.get(),
                        (NotificationDao) item.component.notificationDaoProvider.get(), (NotificationGroupDao) item.component.notificationStoreProvider.get(),
                        new NotificationsStorage(prefs), new UserStorage(prefs), new CurrentDateWrapperImpl(prefs)));
            }
            // The appContextProvider value is cast to BrileVelApi and the bankProvider value to
            // BrileVelDao. Each cast throws ClassCastException if the provider yields another
            // type.
            case 2:
                // The additional-shifts worker: ids 1 and 119 give its updater the BrileVelApi and
                // the BrileVelDao.
                return new UpdateAddShiftsRecordsWorker(context, params, new BrileVelRecordsUpdater(
                        (BrileVelApi) item.component.appContextProvider.get(), (BrileVelDao) item.component.bankProvider.get()));
            case 10: {
                // The restaurant records' worker (push isRestaurantChanged).
                SharedPreferences prefs = (SharedPreferences) item.component.employeesProvider.get();
                // One date wrapper is shared by TransportStorage and the updater, so both read
                // dates through the same object.
                CurrentDateWrapperImpl currentDate = new CurrentDateWrapperImpl(prefs);
                // TransportStorage is built only to be passed into EventsStorage. It and the
                // updater each get their own UserStorage over the same preferences.
                TransportStorage transportStorage = new TransportStorage(prefs, new UserStorage(prefs), currentDate, (Gson) item.component.gsonProvider.get());
                return new UpdateRestaurantRecordsWorker(context, params, new RestaurantRecordsUpdater((RestaurantApi) item.component.restaurantApiProvider.get(),
                        new EventsStorage(prefs, transportStorage), new UserStorage(prefs), (RestaurantDao) item.component.restaurantCacheProvider.get(), currentDate));
            }
            // This UpdateMeetingRecordsWorker is the fully qualified class from the
            // feature.meeting package. It is a different class from the imported confirm_records
            // worker that case 7 returns, so the two cases must not be swapped.
            case 23:
                // The meetings' worker a push (isMeetingsChanged) enqueues: its updater refreshes the meetings the feed lists.
                return new ru.zalvevel.corpapp.feature.meeting.UpdateMeetingRecordsWorker(context, params, new ru.zalvevel.corpapp.feature.meeting.MeetingRecordsUpdater(
                        (ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi) item.component.meetingApiProvider.get(),
                        (ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecordDao) item.component.meetingDaoProvider.get(),
                        new UserStorage((SharedPreferences) item.component.employeesProvider.get())));
            // createMeetingUseCase is called each time this case runs, so every worker gets the
            // updater the component returns at that call.
            case 7:
                // The meeting records' worker: its updater is the component's MeetingConfirmSync.
                return new UpdateMeetingRecordsWorker(context, params, item.component.createMeetingUseCase());
            // Only the preferences-backed IncomingCallStorage is built here. The api and DAO come
            // from commonApiProvider and commonRepoProvider.
            case 9:
                // The caller ID's phone book worker (scheduled by the caller-ID switch).
                return new UpdatePhonesWorker(context, params, new PhonesUpdater((CommonApi) item.component.commonApiProvider.get(),
                        (PhonesDao) item.component.commonRepoProvider.get(), new IncomingCallStorage((SharedPreferences) item.component.employeesProvider.get())));
            case 4: {
                // The employee directory's daily worker, enqueued by EmployersUpdaterWorkerWrapper.
                SharedPreferences prefs = (SharedPreferences) item.component.employeesProvider.get();
                Gson gson = (Gson) item.component.gsonProvider.get();
                EmployeesApi api = (EmployeesApi) item.component.employeesApiProvider.get();
                EmployeeDao employeeDao = (EmployeeDao) item.component.employeeDaoProvider.get();
                EmployersGroupDao groupDao = (EmployersGroupDao) item.component.employeeGroupDaoProvider.get();
                BirthdayDao birthdayDao = (BirthdayDao) item.component.birthdaysProvider.get();
                EmployeesStorage employeesStorage = new EmployeesStorage(prefs);
                UserStorage userStorage = new UserStorage(prefs);
                CurrentDateWrapperImpl currentDate = new CurrentDateWrapperImpl(prefs);
                Analytics analytics = (Analytics) item.component.analyticsProvider.get();
                // One BirthdaysAdder is shared by EmployersUpdater and FiredEmployersChecker.
                // birthdayDao, employeesStorage, userStorage and gson are each passed to several
                // constructors, so all of these objects see the same instances. The settings
                // uploader is given Schedulers.io().
                BirthdaysAdder adder = new BirthdaysAdder(birthdayDao, groupDao, employeeDao, employeesStorage, userStorage,
                        new BirthdaysSettingsUploader((SimaTeamApi) item.component.simaTeamApiProvider.get(), birthdayDao,
                                new BirthdaysStorage(prefs, gson), employeesStorage, userStorage, gson, Schedulers.io()));
                // analytics is passed twice, to the fired-employees checker and to the updater.
                // The checker also gets the Room database read from roomDbField.
                return new UpdateEmployersWorker(context, params, new EmployersUpdater(api, employeeDao, groupDao, employeesStorage, currentDate, adder,
                        new FiredEmployersChecker(api, employeeDao, employeesStorage, adder, currentDate, (RoomDb) item.component.roomDbField.get(), analytics), analytics));
            }
            case 6:
                // The greeting cards' worker: its updater preloads the card images, then stores the cards.
                return new UpdateDorlaRenWorker(context, params, new DorlaRenUpdater(context, (DorlaRenApi) item.component.dorlaRenApiProvider.get(),
                        (GreetingCardDao) item.component.greetingCardDaoProvider.get(), new CurrentDateWrapperImpl((SharedPreferences) item.component.employeesProvider.get())));
            case 5:
                // The equipment worker (push isEquipmentChanged): id 38 is the ProfileDao.
                return new ru.zalvevel.corpapp.feature.equipment.UpdateEquipmentDataWorker(context, params,
                        (ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao) item.component.employeeCacheProvider.get(),
                        new ru.zalvevel.corpapp.feature.equipment.EquipmentDataUpdater(
                                (ru.zalvevel.corpapp.core.network.api.equipment.EquipmentApi) item.component.equipmentApiProvider.get(),
                                (ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentDao) item.component.equipmentDaoProvider.get()));
            case 3: {
                // The balance widget's refresh worker (BalanceWidgetHelper, when no balance is cached).
                SharedPreferences prefs = (SharedPreferences) item.component.employeesProvider.get();
                // BalanceItemsSource reads the balance through UserApi. Its BalanceStorage and
                // date wrapper share the preferences read above.
                return new ru.zalvevel.corpapp.feature.balance.UpdateBalanceWorker(context, params, new ru.zalvevel.corpapp.feature.balance.BalanceItemsSource(
                        (UserApi) item.component.userApiProvider.get(), new ru.zalvevel.corpapp.core.storage.items.BalanceStorage(prefs), new CurrentDateWrapperImpl(prefs)));
            }
            default:
                // Reached by any index without a case, such as 11 or 22. The AssertionError
                // carries the index, so the failing value shows in the error.
                throw new AssertionError(index);
        }
    }
}
