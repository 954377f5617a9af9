/*
 * Keeps the restaurant cart screen's state and sends its order. Cart items arrive in pendingItems,
 * and updateDishes turns them into DishItem rows using orderManager's menu data, then sets
 * readyContent and touches the RestaurantCartSettings found through pendingOrder. submitOrder
 * checks the cart through orderManager, creates the record, deletes the stored cart and resets
 * those settings. Its subscriptions go into the inherited disposables.
 */
package app.restaurant.cart;

import androidx.lifecycle.i0_2;

import equipment.DelegatingConsumer;

import app.base.ui.BaseErrorHandler;

import comparators.SelectorComparator;

import converters.WorkTypeConverters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.zalvevel.corpapp.feature.restaurant.record.RestaurantRecordsUpdater;

import app.common.ErrorLambda;
import app.cart.SupportMessageDbHandler;
import app.draberel.LayoutUtilsKt;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import observers.CallbackObserver;
import ru.zalvevel.corpapp.core.network.api.restaurant.CreateRecordReq;
import ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantApiDefaults;
import app.cart.RestaurantCartViewModel;

import app.restaurant.RestaurantCartItem;
import app.restaurant.RestaurantCartSettings;
import app.restaurant.RestaurantRepository;

import restaurant.menu.DishItem;

import ru.zalvevel.corpapp.core.network.api.restaurant.DishResp;
import ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantApi;

import prefs.RestaurantMenuStorage;

import app.zalvevel.dispatch.o_2;
import kotlin.jvm.internal.Intrinsics;

public final class RestaurantViewModel extends BaseErrorHandler {
    /**
     * Holds the RestaurantCartItem list. It is null until the first list arrives, and updateDishes
     * throws if it is called before then.
     */
    public List pendingItems;
    public oi.d_2 disposable;
    public boolean handled;
    public final RestaurantCartViewModel orderManager;
    public final RestaurantApi restaurantApi;
    public final RestaurantRepository restaurantDao;
    public final RestaurantMenuStorage restaurantStorage;
    public final RestaurantRecordsUpdater preferences;
    public final xh.m_2 converter;
    public final yh.e_2 resultMapper;
    public final i0_2 dishes;
    /**
     * Its d() value is the cart's RestaurantCartSettings, which updateDishes and submitOrder
     * change in place.
     */
    public final i0_2 pendingOrder;
    /**
     * Starts as FALSE. updateDishes later gives it TRUE only when every top-level dish reports
     * getOnlyNotOnPlace(), or when there is no top-level dish at all.
     */
    public final i0_2 readyContent;
    public final i0_2 statusData;
    public final i0_2 eventData;
    /** Set while an order is being sent, so that another tap on submit does nothing (CartClickListener action 6). */
    public boolean submitting;

    public RestaurantViewModel(RestaurantCartViewModel orderManager, RestaurantApi restaurantApi, RestaurantRepository restaurantDao, RestaurantMenuStorage restaurantStorage, RestaurantRecordsUpdater preferences, xh.m_2 converter, yh.e_2 resultMapper) {
        super();
        // Only these three arguments are checked for null; the other four are stored unchecked.
        Intrinsics.checkNotNullParameter(restaurantApi, "restaurantApi");
        Intrinsics.checkNotNullParameter(restaurantDao, "restaurantDao");
        Intrinsics.checkNotNullParameter(restaurantStorage, "restaurantStorage");
        this.orderManager = orderManager;
        this.restaurantApi = restaurantApi;
        this.restaurantDao = restaurantDao;
        this.restaurantStorage = restaurantStorage;
        this.preferences = preferences;
        this.converter = converter;
        this.resultMapper = resultMapper;
        this.dishes = new i0_2();
        this.pendingOrder = new i0_2();
        this.readyContent = new i0_2(Boolean.FALSE);
        this.statusData = new i0_2();
        this.eventData = new i0_2();
    }

    @Override
    public final void clearDisposables() {
        super.clearDisposables();
        oi.d_2 cancellable = this.disposable;
        if (cancellable != null) {
            pi.d_2.a(cancellable);
        }
    }

    /**
     * Sends the order the cart screen built (CartClickListener action 6). The cart is checked first
     * (orderManager.checkCart); only when it passes is the record created under the order's session
     * id, the menu's stored cart cleared and the chosen place, payment and comment reset. The work
     * runs on the io scheduler; a 409 answer counts as sent, any other failure goes to handleError.
     * At the end submitting and loading are reset, and a sent order closes the screen (eventData).
     */
    public final void submitOrder(CreateRecordReq req) {
        // A one-element array lets the lambdas below share whether checkCart passed. When the
        // check fails it stays false, so the delete, the settings reset and the eventData step are
        // all skipped.
        boolean[] submitted = {false};
        Completable send = ((Single<Boolean>) orderManager.checkCart()).flatMapCompletable(passed -> {
            submitted[0] = passed;
            // A failed check completes without calling the API, so the chain still ends normally
            // and doFinally runs.
            return passed ? RestaurantApiDefaults.createRecord(restaurantApi, null, orderManager.sessionId, req, 1, null) : Completable.complete();
        }).andThen(Completable.fromAction(() -> {
                    // The menu's cart items are deleted (DbTask 10); clearCartItems only reads the menu's settings.
                    if (submitted[0]) ul.d_2.r(restaurantDao.database, false, true, new app.animation.DbTask(10, req.getMenuId(), restaurantDao));
                }))
                .doOnComplete(() -> {
                    // This step sits above subscribeOn and observeOn, so it runs on the converter
                    // scheduler, where blockingAwait waits for the settings save before the chain
                    // completes.
                    RestaurantCartSettings settings = (RestaurantCartSettings) pendingOrder.d();
                    if (submitted[0] && settings != null) {
                        settings.comment = null;
                        settings.onPlace = null;
                        settings.isSalary = null;
                        restaurantDao.saveCartSettings(settings).blockingAwait();
                    }
                })
                .subscribeOn(converter)
                .observeOn(resultMapper)
                .doOnSubscribe(d -> loadingState.j(Boolean.TRUE))
                .doFinally(() -> {
                    // doFinally runs on completion, on error and on disposal, so submitting is
                    // cleared even when the request fails.
                    submitting = false;
                    loadingState.j(Boolean.FALSE);
                })
                .onErrorComplete(e -> (Boolean) new SupportMessageDbHandler(23).invoke(e))
                .doOnError(e -> handleError(e, false, true));
        // onErrorComplete sits below the delete and the settings reset. An error for which
        // SupportMessageDbHandler(23) returns true therefore arrives here as completion with both
        // of those steps skipped. Errors it does not match go to handleError through doOnError.
        Action onSent = () -> {
            if (submitted[0]) {
                LayoutUtilsKt.registerLifecycleHelper(eventData);
            }
        };
        // Errors that onErrorComplete does not swallow still reach DelegatingConsumer(17,
        // ErrorLambda(22)) after doOnError has seen them.
        CallbackObserver observer = new CallbackObserver(0, new DelegatingConsumer(17, new ErrorLambda(22)), onSent);
        send.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Works in three passes. First it builds one DishItem per cart item. Next it takes the
     * top-level rows through xi.n_2.P0 with SelectorComparator(19), each followed by its matching
     * additions in the cart. Last it sets readyContent and the cart settings from the top-level
     * dishes' getOnlyNotOnPlace flags. Every item must resolve through findDish, or checkNotNull
     * throws.
     */
    public final void updateDishes() {
        List items = this.pendingItems;
        Intrinsics.checkNotNull(items);
        Iterable iterable = (Iterable) items;
        ArrayList allDishes = new ArrayList<>(o_2.o0(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            String selectedParentCode = null;
            if (!hasNext) {
                break;
            }
            RestaurantCartItem item = (RestaurantCartItem) iterator.next();
            String dishCode = item.itemId;
            String parentDishCode = item.parentId;
            // An empty parentId means no parent, so findDish gets null. For example, parentId ""
            // gives null, while "P1" gives "P1".
            String parentCode = parentDishCode.length() > 0 ? parentDishCode : null;
            RestaurantCartViewModel restaurantCartViewModel = this.orderManager;
            DishResp dishResp = restaurantCartViewModel.findDish(dishCode, parentCode);
            Intrinsics.checkNotNull(dishResp);
            String code = dishResp.getCode();
            if (parentDishCode.length() > 0) {
                selectedParentCode = parentDishCode;
            }
            // Availability is checked with the code from the found DishResp, not the item's
            // itemId, and with the same parent rule.
            boolean selected = restaurantCartViewModel.isDishAvailableNow(code, selectedParentCode);
            allDishes.add(new DishItem(dishResp, WorkTypeConverters.singleList(item), selected));
        }
        // Dishes without a parent are the top level of the list
        ArrayList topLevelDishes = new ArrayList<>();
        for (Object dish : allDishes) {
            if (((DishItem) dish).dish.getParentDish() == null) {
                topLevelDishes.add(dish);
            }
        }
        List sortedDishes = xi.n_2.P0(topLevelDishes, new SelectorComparator(19));
        int size = sortedDishes.size();
        int totalSize = allDishes.size();
        i0_2 dishesData = this.dishes;
        // Equal sizes mean every row is top level and there are no additions to place. With 3
        // top-level rows out of 3, the list from P0 is used as is.
        if (size == totalSize) {
            dishesData.j(sortedDishes);
        } else {
            // Each top-level dish is followed by its additions that are in the cart
            ArrayList dishesWithAdditions = new ArrayList<>();
            for (DishItem dishItem : (List<DishItem>) sortedDishes) {
                dishesWithAdditions.add(dishItem);
                List<DishResp> additions = dishItem.dish.getAdditions();
                List sortedAdditions;
                if (additions != null) {
                    ArrayList foundAdditions = new ArrayList<>();
                    for (DishResp addition : additions) {
                        // For each addition, the first cart row is taken whose dish code equals
                        // the addition's code and whose parent dish code equals this top-level
                        // dish's code. A code match under another parent keeps the search going,
                        // and no match adds nothing.
                        Iterator dishIterator = allDishes.iterator();
                        Object match;
                        while (true) {
                            if (!dishIterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = dishIterator.next();
                            DishItem candidate = (DishItem) match;
                            if (!Intrinsics.areEqual(candidate.dish.getCode(), addition.getCode())) {
                                continue;
                            }
                            DishResp parentDish = candidate.dish.getParentDish();
                            if (Intrinsics.areEqual(parentDish != null ? parentDish.getCode() : null, dishItem.dish.getCode())) {
                                break;
                            }
                        }
                        DishItem matchedItem = (DishItem) match;
                        if (matchedItem != null) {
                            foundAdditions.add(matchedItem);
                        }
                    }
                    sortedAdditions = xi.n_2.P0(foundAdditions, new SelectorComparator(20));
                } else {
                    sortedAdditions = null;
                }
                if (sortedAdditions != null) {
                    dishesWithAdditions.addAll((Collection) sortedAdditions);
                }
            }
            // Rows that are neither top level nor matched as an addition are left out. For
            // example, with rows A, B (an addition whose parent is A) and C (whose parent is not
            // in the cart), the result is A then B.
            dishesData.j(dishesWithAdditions);
        }
        // Only top-level dishes are checked, and an empty list leaves the flag true.
        boolean allOnlyNotOnPlace = true;
        for (DishItem dishItem : (List<DishItem>) sortedDishes) {
            if (!dishItem.dish.getOnlyNotOnPlace()) {
                allOnlyNotOnPlace = false;
                break;
            }
        }
        i0_2 readyData = this.readyContent;
        i0_2 orderData = this.pendingOrder;
        // While any top-level dish has getOnlyNotOnPlace() false, readyContent gets FALSE and the
        // current settings are passed back into pendingOrder.j unchanged.
        if (!allOnlyNotOnPlace) {
            readyData.j(Boolean.FALSE);
            if (orderData.d() != null) {
                orderData.j(orderData.d());
            }
            return;
        }
        if (orderData.d() != null) {
            RestaurantCartSettings settings = (RestaurantCartSettings) orderData.d();
            // "On place" is not possible when every dish is only available not on place
            if (settings != null ? Intrinsics.areEqual(settings.onPlace, Boolean.TRUE) : false) {
                // onPlace is cleared on the in-memory object before the save, so it stays null
                // even if saveCartSettings fails. This path returns without passing the settings
                // to pendingOrder.j again.
                readyData.j(Boolean.TRUE);
                Object current = orderData.d();
                Intrinsics.checkNotNull(current);
                ((RestaurantCartSettings) current).onPlace = null;
                Object updated = orderData.d();
                Intrinsics.checkNotNull(updated);
                RestaurantCartSettings updatedSettings = (RestaurantCartSettings) updated;
                xh.a_2 completable = this.restaurantDao.saveCartSettings(updatedSettings).l(this.converter);
                com.huawei.hms.activity.a_2 onComplete = new com.huawei.hms.activity.a_2(26);
                ErrorLambda errorAction = new ErrorLambda(21);
                DelegatingConsumer onError = new DelegatingConsumer(16, errorAction);
                fi.c_2 observer = new fi.c_2(0, onError, onComplete);
                completable.j(observer);
                this.disposables.add(observer);
                return;
            }
        }
        // Reached when every top-level dish has getOnlyNotOnPlace() true but onPlace is not TRUE,
        // or when there are no settings yet.
        readyData.j(Boolean.TRUE);
        if (orderData.d() != null) {
            orderData.j(orderData.d());
        }
    }
}
