/*
 * Starts three subscriptions when constructed: contacts availability, warehouse availability and
 * support messages. Each delivers its values on scheduler to a StateUpdateAction tagged 1, 2 or 3,
 * and logs errors through Timber. The constructor then checks Google Play services and, only for
 * some non-zero codes, Huawei services. It publishes codes 2 or 3 to the matching LiveData and
 * reports non-zero codes to analytics. onCleared disposes every subscription added to disposables.
 */
package app.di2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.google.android.gms.common.GoogleApiAvailability;
import com.huawei.hms.api.HuaweiApiAvailability;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import java.util.List;
import timber.log.Timber;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRex;
import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantDao;
import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessageDao;
import ru.zalvevel.corpapp.feature.restaurant.record.RestaurantRecordsUpdater;
import ru.zalvevel.slp.helper.StringResolver;
import preferences.PreferencesStore;
import prefs.ContactsPrefs;
import prefs.WarehouseEmployeeStorage;
import app.storage.AppClock;
import app.contacts.SettingsCache;

public final class MainViewModel extends ViewModel {
    public boolean started;

    /**
     * Holds the three subscriptions started in the constructor; onCleared disposes them together.
     */
    public final CompositeDisposable disposables;
    public final Scheduler scheduler;

    public final MutableLiveData<Integer> googleServicesStatus;
    public final MutableLiveData<Integer> huaweiServicesStatus;
    public final MutableLiveData<Object> loadingState;
    public final MutableLiveData<Boolean> errorState;
    public final MutableLiveData<Boolean> employeesState;
    public final MutableLiveData<Integer> restaurantsState;

    /**
     * Репозиторий харчевни
     */
    public final RestaurantDao restaurantDao;
    public final RestaurantRecordsUpdater dataSource;
    public final AppClock currentDate;
    public final Scheduler sourceScheduler;

    /**
     * Several parameters are used only inside this constructor and never stored: appContext,
     * storage, norleTiaStorage, employeesStorage, stringRes, supportMessageDao and analytics.
     */
    public MainViewModel(
        PreferencesStore appContext,
        SettingsCache storage,
        WarehouseEmployeeStorage norleTiaStorage,
        ContactsPrefs employeesStorage,
        StringResolver stringRes,
        SupportMessageDao supportMessageDao,
        RestaurantDao restaurantDao,
        RestaurantRecordsUpdater dataSource,
        AppClock currentDateWrapper,
        Analytics analytics,
        Scheduler sourceScheduler,
        Scheduler scheduler
    ) {
        super();

        this.restaurantDao = restaurantDao;
        this.dataSource = dataSource;
        this.currentDate = currentDateWrapper;
        this.sourceScheduler = sourceScheduler;
        this.scheduler = scheduler;

        // Must exist before the subscriptions below, which are each added to it right after they
        // are created.
        disposables = new CompositeDisposable();
        googleServicesStatus = new MutableLiveData<>();
        huaweiServicesStatus = new MutableLiveData<>();
        loadingState = new MutableLiveData<>();
        errorState = new MutableLiveData<>();
        employeesState = new MutableLiveData<>();
        restaurantsState = new MutableLiveData<>();

        // There is no subscribeOn, so subscribing happens on the thread running the constructor;
        // only delivery moves to scheduler.
        Observable contactsUpdates = employeesStorage
            .observeContactsAvailable()
            .observeOn(scheduler);
        Disposable contactsObserver = contactsUpdates.subscribe(
            new StateUpdateAction(this, 1)::invoke,
            error -> Timber.e((Throwable) error)
        );
        disposables.add(contactsObserver);

        // hide exposes the subject as a plain Observable, so the subscriber can't cast it back and
        // push values into it.
        Observable warehouseUpdates = norleTiaStorage
            .norleTiaAvailableSubject
            .hide()
            .observeOn(scheduler);
        Disposable warehouseObserver = warehouseUpdates.subscribe(
            new StateUpdateAction(this, 2)::invoke,
            error -> Timber.e((Throwable) error)
        );
        disposables.add(warehouseObserver);

        // Only this stream sets subscribeOn. The DAO query subscribes on sourceScheduler while
        // results arrive on scheduler.
        Disposable messageObserver = supportMessageDao
            .observeMessages()
            .subscribeOn(sourceScheduler)
            .observeOn(scheduler)
            .subscribe(
                new StateUpdateAction(this, 3)::invoke,
                error -> Timber.e(error)
            );
        disposables.add(messageObserver);

        // проверяем наличие Гугл-сервисов
        int googleApiAvailabilityResult = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(appContext.context);

        qv.a_2 logger = qv.c_2.a;
        logger.i("MainViewModel");
        logger.e("checkGoogleServices() code = " + googleApiAvailabilityResult);

        // Traced: a code of 0 publishes nothing, skips Huawei and reports nothing. A code of 2
        // sets googleServicesStatus to 2 and reports "checkGoogleServices: 2" without checking
        // Huawei. Any other non-zero code, such as 1, checks Huawei first and then reports the
        // Google code.
        if (googleApiAvailabilityResult != 0) {
            // 2 — требуется обновление сервисов, 3 — сервисы отключены
            if (googleApiAvailabilityResult == 3 ||
                googleApiAvailabilityResult == 2
            ) {
                googleServicesStatus.setValue(googleApiAvailabilityResult);
            } else {
                stringRes.getString(R.string.play_services_not_available);

                // проверяем наличие Хуавей-сервисов
                int huaweiApiAvailabilityResult = HuaweiApiAvailability
                    .getInstance()
                    .isHuaweiMobileServicesAvailable(storage.context);

                // A Huawei code of 0 publishes and reports nothing. Any non-zero Huawei code is
                // reported before the Google report below.
                if (huaweiApiAvailabilityResult != 0) {
                    if (huaweiApiAvailabilityResult == 3 ||
                        huaweiApiAvailabilityResult == 2
                    ) {
                        huaweiServicesStatus.setValue(huaweiApiAvailabilityResult);
                    } else {
                        stringRes.getString(R.string.huawei_services_not_available);
                    }

                    analytics.reportMessage(
                        "checkHuaweiServices: "+huaweiApiAvailabilityResult,
                        "MainViewModel",
                        null
                    );
                }
            }

            // Runs for every non-zero Google code, after the Huawei branch when it ran, so that
            // report always comes last.
            analytics.reportMessage(
                "checkGoogleServices: "+googleApiAvailabilityResult,
                "MainViewModel",
                null
            );
        }
    }

    @Override
    protected void onCleared() {
        // After dispose, none of the three streams reaches StateUpdateAction again; the call comes
        // before the framework's own cleanup.
        disposables.dispose();
        super.onCleared();
    }
}
