/*
 * Drives a screen that submits records for a chosen date range, menu and place. The constructor
 * sets both dates to today, selects no menu or place, sets loading to false and then calls
 * loadMenusAndPlaces. That method either reuses the menus and places menuUpdater already holds or
 * fetches them. Once all four selections are filled, onDataChanged with request code 1 builds the
 * create request, runs it through loading, completion and error handlers, and keeps the observer
 * in disposables. onRequestSuccess raises errorEvent only when an error arrives before anything
 * has loaded.
 */
package app.healthyfood.records;

import androidx.lifecycle.MutableLiveData;

import app.base.ui.BaseErrorHandler;
import app.draberel.LayoutUtilsKt;
import app.healthyfood.CreateRecordsForPeriodCallback;
import app.healthyfood.HealthyFoodDeps;
import app.healthyfood.SwitchDelegate;
import app.ui.callbacks.MenuRepository;
import util.PhoneUtils;
import app.norletia.RatingComparator;
import app.common.ErrorLambda;
import util.ErrorFactory;
import gi.k_2;
import gi.o_2;
import prefs.LockScreenPrefs;
import prefs.UserStorage;
import equipment.DelegatingConsumer;
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodMenuResp;
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodPlaceResp;
import xh.m_2;
import xi.s;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HealthyFoodViewModel extends BaseErrorHandler {

    public final HealthyFoodDeps repository;

    public final LockScreenPrefs storage;

    public final MenuRepository menuUpdater;

    public final m_2 ioScheduler;

    public final yh.e_2 mainScheduler;

    /**
     * Both dates start at LocalDate.now(), and onDataChanged reads them as non-null LocalDate
     * values.
     */
    public final MutableLiveData dateFrom;

    public final MutableLiveData dateTo;

    /**
     * Holds a HealthyFoodMenuResp.Menu; it stays null until one is chosen, and onDataChanged fails
     * its null check while it is null.
     */
    public final MutableLiveData selectedMenu;

    /**
     * Holds a HealthyFoodPlaceResp; loadMenusAndPlaces sets it to the saved place, or to null when
     * none matches.
     */
    public final MutableLiveData selectedPlace;

    /**
     * loading and loadingState hold the same MutableLiveData instance, so a write through either
     * one is seen through both.
     */
    public final MutableLiveData loading;

    public final MutableLiveData loadingState;

    public final MutableLiveData errorEvent;

    /**
     * loadMenusAndPlaces replaces both lists whole; the constructor starts both from the same s.a
     * value.
     */
    public List places;

    public List menus;

    public HealthyFoodViewModel(
            HealthyFoodDeps _repository,
            LockScreenPrefs healthyFoodStorage,
            MenuRepository menuUpdater,
            m_2 _ioScheduler,
            yh.e_2 _mainScheduler) {
        this.repository = _repository;
        this.storage = healthyFoodStorage;
        this.menuUpdater = menuUpdater;
        this.ioScheduler = _ioScheduler;
        this.mainScheduler = _mainScheduler;
        this.dateFrom = new MutableLiveData(LocalDate.now());
        this.dateTo = new MutableLiveData(LocalDate.now());
        this.selectedMenu = new MutableLiveData(null);
        this.selectedPlace = new MutableLiveData(null);
        MutableLiveData _loading = new MutableLiveData(Boolean.FALSE);
        this.loading = _loading;
        this.loadingState = _loading;
        this.errorEvent = new MutableLiveData();
        this.menus = places = s.a;
        // Called from the constructor, so loading begins as soon as the view model is created.
        loadMenusAndPlaces();
    }

    @Override
    public final boolean isAuthRefreshEnabled() {
        return false;
    }

    @Override
    public final void onRequestSuccess(int requestCode, Object result) {
        super.onRequestSuccess(requestCode, result);
        // Fires only when the result equals the string "error" and neither list holds anything
        // yet; an error after menus or places have loaded leaves errorEvent untouched.
        if (Intrinsics.areEqual(result, "error") && places.isEmpty() && menus.isEmpty()) {
            LayoutUtilsKt.registerLifecycleHelper(errorEvent);
        }
    }

    @Override
    public final void onDataChanged(int requestCode, Object data) {
        super.onDataChanged(requestCode, data);
        // Only request code 1 starts record creation; every other code stops after the base-class
        // call.
        if (requestCode == 1) {
            Object value = selectedMenu.getValue();
            // All four selections must be set before this point; Intrinsics.checkNotNull throws a
            // NullPointerException on the first one that is still null.
            Intrinsics.checkNotNull(value);
            HealthyFoodMenuResp.Menu menus = (HealthyFoodMenuResp.Menu) value;
            Object value2 = dateFrom.getValue();
            Intrinsics.checkNotNull(value2);
            LocalDate dateFrom = (LocalDate) value2;
            Object value3 = dateTo.getValue();
            Intrinsics.checkNotNull(value3);
            LocalDate dateTo = (LocalDate) value3;
            Object value4 = selectedPlace.getValue();
            Intrinsics.checkNotNull(value4);
            HealthyFoodPlaceResp restaurant = (HealthyFoodPlaceResp) value4;
            HealthyFoodDeps deps = repository;
            UserStorage userStorage = deps.userStorage;
            String userId = userStorage.getUserId();
            xh.a_2 request;
            // A missing user id, a missing phone, or a phone that PhoneUtils.normalize
            // returns null for makes the request from an ErrorFactory error instead of the create
            // call. The loading and error handlers below then still run on it.
            if (userId == null) {
                request = xh.a_2.g(ErrorFactory.createException(0, 6, "userId==null"));
            } else {
                String phone = userStorage.getPhone();
                if (phone != null) {
                    String normalizedPhone = PhoneUtils.normalize(phone);
                    if (normalizedPhone != null) {
                        xh.c_2 session = deps.userDao.getUsers();
                        o_2 sessionSource = new o_2(1, session, null);
                        // The user id, normalized phone, place, both dates, menu and deps all go
                        // into CreateRecordsForPeriodCallback. SwitchDelegate wraps that callback
                        // as the mapper over the users loaded from userDao.getUsers().
                        CreateRecordsForPeriodCallback callback = new CreateRecordsForPeriodCallback(userId, normalizedPhone, restaurant, dateFrom, dateTo, menus, deps);
                        SwitchDelegate mapper = new SwitchDelegate(1, callback);
                        xh.a_2 createRequest = new gi.a_2(6, sessionSource, mapper);
                        xh.a_2 refresh = deps.recordsDeps.refresh();
                        request = createRequest.a(new gi.a_2(2, refresh, di.c_2.e));
                    } else {
                        request = xh.a_2.g(ErrorFactory.createException(0, 6, "phone==null"));
                    }
                } else {
                    request = xh.a_2.g(ErrorFactory.createException(0, 6, "phone==null"));
                }
            }
            k_2 scheduled = request.l(ioScheduler).i(mainScheduler);
            // Handlers are layered around the scheduled request in this order: loading handler of
            // kind 3, completion of kind 0, error handler of kind 1, then the final observer
            // holding resultHandler and the fallback.
            CreateRecordsErrorHandler loadingHandler = new CreateRecordsErrorHandler(this, 3);
            DelegatingConsumer loadingConsumer = new DelegatingConsumer(13, loadingHandler);
            gi.m_2 withLoading = new gi.m_2(scheduled, loadingConsumer, di.c_2.c, di.c_2.b);
            CreateRecordsCompletion completion = new CreateRecordsCompletion(this, 0);
            xh.a_2 withCompletion = new gi.a_2(1, withLoading, completion);
            CreateRecordsErrorHandler errorHandler = new CreateRecordsErrorHandler(this, 1);
            xh.a_2 handled = withCompletion.f(new DelegatingConsumer(8, errorHandler));
            CreateRecordsCompletion resultHandler = new CreateRecordsCompletion(this, 1);
            ErrorLambda fallbackHandlers = new ErrorLambda(5);
            DelegatingConsumer fallbackConsumer = new DelegatingConsumer(9, fallbackHandlers);
            fi.c_2 observer = new fi.c_2(0, fallbackConsumer, resultHandler);
            handled.j(observer);
            // The observer joins the base class's disposables, next to the one that
            // loadMenusAndPlaces may add.
            disposables.add(observer);
        }
    }

    /**
     * Cached data is used only when both menuUpdater.menus and menuUpdater.records are non-null;
     * if either is null, control falls through to the fetch at the end.
     */
    public final void loadMenusAndPlaces() {
        ArrayList loadedMenus = menuUpdater.menus;
        if (loadedMenus != null) {
            List loadedPlaces = menuUpdater.records;
            if (loadedPlaces != null) {
                HashSet uniqueNames = new HashSet();
                ArrayList uniqueMenus = new ArrayList();
                Iterator it = loadedMenus.iterator();
                // Keeps the first menu for each name, because HashSet.add returns false for a
                // repeated name; names [A, B, A] yield the first A and B.
                while (it.hasNext()) {
                    Object next = it.next();
                    if (uniqueNames.add(((HealthyFoodMenuResp.Menu) next).getName())) {
                        uniqueMenus.add(next);
                    }
                }
                // The deduplicated menus are passed to xi.n_2.P0 with a RatingComparator(20), and
                // the result replaces menus.
                this.menus = xi.n_2.P0(uniqueMenus, new RatingComparator(20));
                List list = menuUpdater.records;
                Intrinsics.checkNotNull(list);
                this.places = list;
                // Reads the saved place id, with -1 as the default when nothing is stored.
                Number number = Long.valueOf(storage.prefs.getLong("ru.zalvevel.prefs_storage.HEALTHY_FOOD_SELECTED_PLACE", -1L));
                long savedPlaceId = number.longValue();
                Object selected = null;
                // -1 means that no place was saved
                if (savedPlaceId == -1) {
                    number = null;
                }
                if (number != null) {
                    long placeId = number.longValue();
                    // Picks the first place whose id equals the saved one. With saved id 7 and
                    // places 3 and 7, the second is chosen; if no id matches, selected stays null.
                    Iterator it2 = places.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        Object next2 = it2.next();
                        if (((HealthyFoodPlaceResp) next2).getId() == placeId) {
                            selected = next2;
                            break;
                        }
                    }
                    HealthyFoodPlaceResp restaurant = (HealthyFoodPlaceResp) selected;
                    selected = restaurant;
                }
                // This path always writes the selection, so a saved id that is missing from the
                // list clears any earlier selection.
                selectedPlace.setValue(selected);
                return;
            }
        }
        // Fetch path: the same chain of loading, completion and error handlers as in
        // onDataChanged, using its own handler kinds, with the observer also kept in disposables.
        k_2 scheduled = menuUpdater.loadMenusAndDates().l(ioScheduler).i(mainScheduler);
        CreateRecordsErrorHandler loadingHandler = new CreateRecordsErrorHandler(this, 0);
        DelegatingConsumer loadingConsumer = new DelegatingConsumer(10, loadingHandler);
        gi.m_2 withLoading = new gi.m_2(scheduled, loadingConsumer, di.c_2.c, di.c_2.b);
        CreateRecordsCompletion completion = new CreateRecordsCompletion(this, 2);
        xh.a_2 withCompletion = new gi.a_2(1, withLoading, completion);
        CreateRecordsErrorHandler errorHandler = new CreateRecordsErrorHandler(this, 2);
        xh.a_2 handled = withCompletion.f(new DelegatingConsumer(11, errorHandler));
        CreateRecordsCompletion resultHandler = new CreateRecordsCompletion(this, 3);
        ErrorLambda fallbackHandlers = new ErrorLambda(6);
        DelegatingConsumer fallbackConsumer = new DelegatingConsumer(12, fallbackHandlers);
        fi.c_2 observer = new fi.c_2(0, fallbackConsumer, resultHandler);
        handled.j(observer);
        disposables.add(observer);
    }
}
