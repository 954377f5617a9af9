package app.di2;

import adapters.Dispatcher;
import analytics.AnalyticsTracker;
import androidx.lifecycle.ViewModel;
import app.quiz2.DatabaseCallback;
import catalog.RecordDataSource;
import com.huawei.hms.api.HuaweiApiAvailability;
import common.Helpers;
import disposal.DisposableBag;
import app.restaurant.RestaurantRepository;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.slp.helper.StringResolver;
import services.ServicesContext;
import prefs.ContactsPrefs;
import prefs.WarehouseEmployeeStorage;
import support.SupportRepository;
import app.storage.AppClock;
import app.contacts.SettingsCache;

/**
 * Subscribes to three storage streams and checks Google and Huawei services, all in the
 * constructor. The services check runs once per instance and is not repeated anywhere here.
 */
public final class MainViewModel extends ViewModel {
    public boolean started;

    public final DisposableBag disposables;
    public final yh.e_2 scheduler;

    public final androidx.lifecycle.i0_2 googleServicesStatus;
    public final androidx.lifecycle.i0_2 huaweiServicesStatus;
    public final androidx.lifecycle.i0_2 loadingState;
    public final androidx.lifecycle.i0_2 errorState;
    public final androidx.lifecycle.i0_2 employeesState;
    public final androidx.lifecycle.i0_2 restaurantsState;

    /**
     * Репозиторий харчевни
     */
    public final RestaurantRepository restaurantDao;
    public final RecordDataSource dataSource;
    public final AppClock currentDate;
    public final xh.m_2 sourceScheduler;

    public MainViewModel(
        ServicesContext appContext,
        SettingsCache storage,
        WarehouseEmployeeStorage norleTiaStorage,
        ContactsPrefs employeesStorage,
        StringResolver stringRes,
        SupportRepository supportMessageDao,
        RestaurantRepository restaurantDao,
        RecordDataSource dataSource,
        AppClock currentDateWrapper,
        AnalyticsTracker analytics,
        xh.m_2 sourceScheduler,
        yh.e_2 scheduler
    ) {
        super();

        this.restaurantDao = restaurantDao;
        this.dataSource = dataSource;
        this.currentDate = currentDateWrapper;
        this.sourceScheduler = sourceScheduler;
        this.scheduler = scheduler;

        disposables = new DisposableBag(1);
        // All six holders start empty. The two services holders only ever receive 2 or 3.
        googleServicesStatus = new androidx.lifecycle.i0_2();
        huaweiServicesStatus = new androidx.lifecycle.i0_2();
        loadingState = new androidx.lifecycle.i0_2();
        errorState = new androidx.lifecycle.i0_2();
        employeesState = new androidx.lifecycle.i0_2();
        restaurantsState = new androidx.lifecycle.i0_2();

        xh.c_2 contactsUpdates = employeesStorage
            .observeContactsAvailable()
            .d(scheduler);
        // The second argument of StateUpdateAction tells the streams apart: 1 for contacts, 2 for
        // warehouse, 3 for support messages.
        oi.d_2 contactsObserver = new oi.d_2(
            new Dispatcher(8, new StateUpdateAction(this, 1)),
            new Dispatcher(9, new DatabaseCallback(9))
        );
        contactsUpdates.e(contactsObserver);
        // Each observer goes into disposables right after it subscribes, so the three
        // subscriptions share one owner.
        disposables.add(contactsObserver);

        xh.c_2 warehouseUpdates = norleTiaStorage
            .norleTiaAvailableSubject
            .observeWithStrategy(5)
            .d(scheduler);
        oi.d_2 warehouseObserver = new oi.d_2(
            new Dispatcher(10, new StateUpdateAction(this, 2)),
            new Dispatcher(11, new DatabaseCallback(10))
        );
        warehouseUpdates.e(warehouseObserver);
        disposables.add(warehouseObserver);

        // Only this stream also passes sourceScheduler before scheduler; the two streams above use
        // scheduler alone.
        xh.c_2 messageUpdates = supportMessageDao
            .observeMessages()
            .g(sourceScheduler)
            .d(scheduler);
        oi.d_2 messageObserver = new oi.d_2(
            new Dispatcher(4, new StateUpdateAction(this, 3)),
            new Dispatcher(5, new DatabaseCallback(7))
        );
        messageUpdates.e(messageObserver);
        disposables.add(messageObserver);

        // проверяем наличие Гугл-сервисов
        int googleApiAvailabilityResult = ta.e_2.e.b(appContext.context, ta.f.a);

        qv.a_2 logger = qv.c_2.a;
        logger.e(Helpers.formatIntMessage(
            logger,
            "MainViewModel",
            "checkGoogleServices() code = ",
            googleApiAvailabilityResult
        ));

        // A zero code posts no status and sends nothing to analytics. Only nonzero codes reach the
        // branches below.
        if (googleApiAvailabilityResult != 0) {
            // 2 — требуется обновление сервисов, 3 — сервисы отключены
            if (googleApiAvailabilityResult == 3 ||
                googleApiAvailabilityResult == 2
            ) {
                // When the Google code is 2 or 3, Huawei is never checked.
                googleServicesStatus.j(googleApiAvailabilityResult);
            } else {
                stringRes.getString(R.string.play_services_not_available);

                // проверяем наличие Хуавей-сервисов
                int huaweiApiAvailabilityResult = HuaweiApiAvailability
                    .getInstance()
                    .isHuaweiMobileServicesAvailable(storage.context);

                // Reached only when the Google code is nonzero and neither 2 nor 3. A zero Huawei
                // code posts and logs nothing.
                if (huaweiApiAvailabilityResult != 0) {
                    if (huaweiApiAvailabilityResult == 3 ||
                        huaweiApiAvailabilityResult == 2
                    ) {
                        huaweiServicesStatus.j(huaweiApiAvailabilityResult);
                    } else {
                        stringRes.getString(R.string.huawei_services_not_available);
                    }

                    // Logged for every nonzero Huawei code, always before the Google event below.
                    AnalyticsTracker.logEvent(
                        analytics,
                        "checkHuaweiServices: "+huaweiApiAvailabilityResult,
                        "MainViewModel",
                        4
                    );
                }
            }

            // Logged for every nonzero Google code, including 2 and 3.
            AnalyticsTracker.logEvent(
                analytics,
                "checkGoogleServices: "+googleApiAvailabilityResult,
                "MainViewModel",
                4
            );
        }
    }
}
