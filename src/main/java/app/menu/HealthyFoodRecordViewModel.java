/*
 * Backs the record screen: it watches one stored record by id, copies its boxes into its own list,
 * and merges in the dish lists of a menu download. It then turns boxes, dishes, prices and the
 * user's selection into the flat row list that itemsLiveData publishes. The work is spread over
 * HealthyFoodRecordLoader, HealthyFoodRecordTask and HealthyFoodRecordCallback, which write this
 * object's public fields, chiefly menus, selectedMenuIds and the LiveData fields, and call
 * rebuildItems to read them back. A confirmed delete first calls the server, then removes the
 * record locally.
 */
package app.menu;

import ru.zalvevel.corpapp.feature.healthy_food.record.UiItem;
import io.reactivex.Completable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.base.ui.BaseErrorHandler;

import app.ui.callbacks.MenuRepository;

import app.zalvevel.dispatch.CollectionsUtils;
import app.zalvevel.dispatch.EmptyLists;

import com.google.android.gms.internal.measurement.b4_2;

import coroutines.BlockingRunner;
import kotlinx.coroutines.Dispatchers;

import app.di2.AppBase;

import flowutil.FlowUtils;


import app.common.ErrorLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.movement.ui.CallbackDispatcher;

import observers.CallbackObserver;

import prefs.AuthTokenStorage;

import records.HealthyFoodDataSource;
import records.Menu2;
import records.MenuItem2;
import records.QueryFunction;

import app.dispatch.ReviewRepository;

import roomdb.RoomFlowCollector;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApiDefaults;

import ru.zalvevel.slp.helper.StringResolver;

import io.reactivex.Single;



import comparators.SelectorComparator;

import support2.NullChecks;

public final class HealthyFoodRecordViewModel extends BaseErrorHandler {
    public final long recordId;
    public final MenuRepository menuUpdater;
    public final AuthTokenStorage tokensStorage;
    public final HealthyFoodDataSource healthyFoodDao;
    public final ReviewRepository reviewsDao;
    public final SimaTeamApi simaTeamApi;
    public final xh.m_2 scheduler;
    public final yh.e_2 observeScheduler;
    /**
     * Ids of the boxes whose dish compositions are shown; toggled by HealthyFoodRecordCallback and
     * cleared after a failed menu download.
     */
    public final ArrayList selectedMenuIds;
    /**
     * Working copy of the record's boxes: it starts empty, is replaced by loader kind 0 on each
     * record, and has its dish lists filled in place by the menu refresh.
     */
    public List menus;
    public final MutableLiveData recordLiveData;
    public final MutableLiveData itemsLiveData;
    /**
     * Starts false and becomes true only once the downloaded dates contain the record's date.
     */
    public final MutableLiveData menuAvailableLiveData;
    public final MutableLiveData eventLiveData;
    public final MutableLiveData resultLiveData;

    public HealthyFoodRecordViewModel(long recordId, MenuRepository menuUpdater, AuthTokenStorage tokensStorage, HealthyFoodDataSource healthyFoodDao, ReviewRepository reviewsDao,
            SimaTeamApi simaTeamApi, xh.m_2 scheduler, yh.e_2 observeScheduler) {
        super();
        NullChecks.checkNotNullParameter(menuUpdater, "menuUpdater");
        NullChecks.checkNotNullParameter(tokensStorage, "tokensStorage");
        NullChecks.checkNotNullParameter(healthyFoodDao, "healthyFoodDao");
        NullChecks.checkNotNullParameter(reviewsDao, "reviewsDao");
        NullChecks.checkNotNullParameter(simaTeamApi, "simaTeamApi");
        this.recordId = recordId;
        this.menuUpdater = menuUpdater;
        this.tokensStorage = tokensStorage;
        this.healthyFoodDao = healthyFoodDao;
        this.reviewsDao = reviewsDao;
        this.simaTeamApi = simaTeamApi;
        this.scheduler = scheduler;
        this.observeScheduler = observeScheduler;
        this.selectedMenuIds = new ArrayList<>();
        this.menus = EmptyLists.EMPTY;
        this.recordLiveData = new MutableLiveData();
        this.itemsLiveData = new MutableLiveData();
        this.menuAvailableLiveData = new MutableLiveData(Boolean.FALSE);
        this.eventLiveData = new MutableLiveData();
        this.resultLiveData = new MutableLiveData();
        // Observes the stored record; each emission refreshes the menu.
        k6.u_2 database = healthyFoodDao.database;
        QueryFunction queryFunction = new QueryFunction(recordId, healthyFoodDao, 0);
        // The query runs on scheduler and results are delivered on observeScheduler, where loader
        // kind 0 publishes them and rebuilds the rows; the subscription is kept in disposables.
        Single recordStream = FlowUtils.transformWith(database.getQueryContext().minusKey(kotlinx.coroutines.Job.Key), new RoomFlowCollector(0, null, database, queryFunction, true, false)).subscribeOn(scheduler).observeOn(observeScheduler);
        HealthyFoodRecordLoader recordLoaded = new HealthyFoodRecordLoader(this, 0);
        CallbackDispatcher onNext = new CallbackDispatcher(6, recordLoaded);
        ErrorLambda errorHandler = new ErrorLambda(21);
        CallbackDispatcher onError = new CallbackDispatcher(8, errorHandler);
        CallbackObserver observer = new CallbackObserver(1, onNext, onError);
        recordStream.subscribe(observer);
        disposables.add(observer);
        // A second task, IntervalItem kind 1, is launched in viewModelScope, so it is tied to this
        // view model's lifetime.
        BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, null, new IntervalItem(this, null, 1), 3);
    }

    @Override
    public final boolean isAuthRefreshEnabled() {
        // Returns false; a 401 on delete is handled by loader kind 4, which clears the access
        // token.
        return false;
    }

    @Override
    public final void onDataChanged(int i, Object o) {
        // super runs first, so the base handler sees every dialog result, including the delete
        // confirmation.
        super.onDataChanged(i, o);
        // Dialog 1 is the delete confirmation.
        if (i == 1) {
            // Order of the delete chain: the API delete, then local deletion on success. On error
            // the 401 check runs. Loading is on from subscribe until the chain ends, and errors go
            // to handleError before reaching the observer. Completable runs HealthyFoodRecordTask
            // kind 1.
            Completable deletion = SimaTeamApiDefaults.deleteHealthyFoodRecord(simaTeamApi, recordId, null, null, 6, null)
                    .doOnComplete(new HealthyFoodRecordTask(this, 4));
            // Each arrival of dialog id 1 builds and subscribes a new chain, whose observer is
            // kept in disposables with the others.
            HealthyFoodRecordLoader authCheck = new HealthyFoodRecordLoader(this, 4);
            // Placement decides threads: the delete call, the local deletion and the 401 check sit
            // before observeOn, while the loading steps and the error report come after it.
            Completable observed = deletion.doOnError(new CallbackDispatcher(10, authCheck)).subscribeOn(scheduler).observeOn(observeScheduler);
            HealthyFoodRecordLoader loadingStarter = new HealthyFoodRecordLoader(this, 5);
            CallbackDispatcher onSubscribe = new CallbackDispatcher(11, loadingStarter);
            gi.m_2 peekCompletion = new gi.m_2(observed, onSubscribe, di.c_2.c, di.c_2.b);
            HealthyFoodRecordTask loadingStopper = new HealthyFoodRecordTask(this, 0);
            Completable finallyCompletion = new gi.a_2(1, peekCompletion, loadingStopper);
            HealthyFoodRecordLoader errorReporter = new HealthyFoodRecordLoader(this, 1);
            Completable reported = finallyCompletion.doOnError(new CallbackDispatcher(4, errorReporter));
            HealthyFoodRecordTask deleted = new HealthyFoodRecordTask(this, 1);
            ErrorLambda errorHandler = new ErrorLambda(20);
            CallbackDispatcher onError = new CallbackDispatcher(9, errorHandler);
            CallbackObserver observer = new CallbackObserver(0, onError, deleted);
            reported.subscribe(observer);
            disposables.add(observer);
        }
    }

    /**
     * Rebuilds the whole row list from menus on each call: each box gives its name, then either
     * dish groups or a not-available row, then its price. A selected box whose dishes sort as
     * [soup A, soup B, salad C] gives MenuName, type soup, A, composition, B, composition, type
     * salad, C, composition, MenuItemPrice.
     */
    public final void rebuildItems() {
        ArrayList list = new ArrayList<>();
        for (Menu2 menu : (List<Menu2>) menus) {
            String id = menu.id;
            String name = menu.name;
            Object items = menu.menus;
            boolean hasItems;
            // hasItems is false both for a null dish list and for an empty one.
            if (items != null) {
                boolean empty = ((Collection) items).isEmpty();
                hasItems = true;
                if (empty) {
                    hasItems = false;
                }
            } else {
                hasItems = false;
            }
            list.add(new UiItem.MenuName(id, name, hasItems));
            Object currentItems = menu.menus;
            if (currentItems != null) {
                if (!((Collection) currentItems).isEmpty()) {
                    Object sortSource = menu.menus;
                    NullChecks.checkNotNull(sortSource);
                    // A type row is added at the first item and whenever the type differs from the
                    // previous item, so each type gets one header only if the comparator keeps
                    // items of that type adjacent.
                    List sorted = CollectionsUtils.sortedWith((Iterable) sortSource, new SelectorComparator(25));
                    String type = ((MenuItem2) CollectionsUtils.first(sorted)).type;
                    list.add(new UiItem.MenuItemType(type));
                    for (MenuItem2 item : (List<MenuItem2>) sorted) {
                        if (!NullChecks.areEqual(item.type, type)) {
                            type = item.type;
                            list.add(new UiItem.MenuItemType(type));
                        }
                        String itemName = item.name;
                        list.add(new UiItem.MenuItemName(itemName));
                        // Compositions depend on the box id, not the dish: selecting a box opens
                        // the composition of every dish in it.
                        if (selectedMenuIds.contains(id)) {
                            String composition = item.composition;
                            list.add(new UiItem.MenuItemComposition(composition));
                        }
                    }
                } else {
                    // An empty dish list adds one type row holding the not-available text; a null
                    // list adds no dish rows at all.
                    StringResolver stringResolver = AppBase.stringResolver;
                    String notAvailable = b4_2.C().a(R.string.healthy_food_record_menu_not_available);
                    list.add(new UiItem.MenuItemType(notAvailable));
                }
            }
            int price = menu.price;
            int amount = menu.amount;
            // isLast compares ids with the last box, so only the final box's price row is marked
            // unless another box shares its id: with ids [a, b] the flags are false, true.
            Menu2 lastMenu = (Menu2) CollectionsUtils.lastOrNull(menus);
            boolean isLast = NullChecks.areEqual(lastMenu != null ? lastMenu.id : null, id);
            list.add(new UiItem.MenuItemPrice(price, amount, isLast));
        }
        // LiveData.setValue must be called on the main thread, so every caller of rebuildItems has
        // to run there.
        itemsLiveData.setValue(list);
    }
}
