/*
 * Keeps an in-memory cart of RestaurantCartItem rows for the selected menu and derives its total
 * price and expected waiting time from the loaded menu tree and waiting list. Construction starts
 * the menu load at once. addDish, decrementDish and deleteDish change cartItems and hand each
 * changed row to the repository on the IO scheduler, with results observed on the UI scheduler.
 * After each change they recompute price and waiting time and refresh the waiting list when it is
 * over a minute old. Dishes are found by walking menuItems, their sub-menus and dishes; an
 * addition is addressed by its parent dish code, and top-level rows are stored with an empty
 * parent id. checkCart turns the cart into a server check request of dish codes and chosen variant
 * codes, while lookups return null or false until menuItems is set.
 */
package app.cart;

import app.animation.ActionTask;
import app.animation.DbTask;
import app.applications2.ForwardingCallback;
import app.base.ui.BaseErrorHandler;
import app.zalvevel.dispatch.CollectionUtils;
import app.zalvevel.dispatch.CollectionsUtils;
import app.zalvevel.dispatch.EmptyLists;
import app.dispatch.StateDispatcher;
import app.fakeuser.EmployeeQueryCallback;
import app.meeting.group.PredicateAdapter;
import ru.zalvevel.slp.network.LoadState;
import app.quiz2.DatabaseCallback;
import app.restaurant.RestaurantCartItem;
import app.restaurant.RestaurantCartSettings;
import app.restaurant.RestaurantRepository;
import app.storage.AppClock;
import app.ui.helpers.UiHelpers;

import androidx.lifecycle.i0_2;

import calendar.Utils;



import java.time.LocalTime;
import java.time.ZoneId;
import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import timber.log.Timber;

import observers.CallbackObserver;

import io.reactivex.internal.operators.completable.CompletableEmpty;

import prefs.RestaurantMenuStorage;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import ru.zalvevel.corpapp.core.network.api.restaurant.CheckCartReq;
import ru.zalvevel.corpapp.core.network.api.restaurant.DishResp;
import ru.zalvevel.corpapp.core.network.api.restaurant.GetMenuReq;
import ru.zalvevel.corpapp.core.network.api.restaurant.MenuItemResp;
import ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantApi;
import ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantApiDefaults;
import ru.zalvevel.corpapp.core.network.api.restaurant.WaitingResp;

import io.reactivex.Scheduler;


import support2.NullChecks;

/**
 * Корзина ресторана: блюда, добавки, выбранные ингредиенты, итоговая цена и время ожидания заказа.
 */
public final class RestaurantCartViewModel extends BaseErrorHandler {
    public static final int ZERO_CART_ITEMS = 0;

    /**
     * Millisecond time from currentDateWrapper that refreshWaitingListIfStale measures against;
     * while it is 0, the first refresh runs whenever currentTimeMillis is at least 60000.
     */
    public long lastSyncTime;
    public CallbackObserver checkDisposable;
    public long lastOpenTime;
    public boolean loading;
    /**
     * Menu tree of MenuItemResp entries, each with optional sub-menus of dishes; findDish,
     * updateTotalPrice, updateWaitingTime, hasVipDish and isDishAvailableNow all walk it, and null
     * means it has not been set yet.
     */
    public List menuItems;
    /**
     * Chosen ingredient variants keyed by ingredient code; addDish reads it for every new dish
     * that lists ingredients, so it must be set before such a dish is added.
     */
    public RestaurantCartSettings variantSelections;
    /**
     * WaitingResp entries matched to menu and sub-menu codes through their sub-category code in
     * updateWaitingTime; null or empty gives no waiting time.
     */
    public List waitingItems;
    public List subCategories;

    public final RestaurantApi restaurantApi;
    public final RestaurantRepository restaurantDao;
    public final RestaurantMenuStorage restaurantStorage;
    public final AppClock currentDateWrapper;

    public final yh.e_2 uiScheduler;
    public final Scheduler ioScheduler;

    /**
     * The cart itself. Each row is keyed by item id plus parent id, where the parent id is the
     * owning dish code for an addition and an empty string for a top-level dish; rows are changed
     * in place and persisted one at a time.
     */
    public ArrayList cartItems = new ArrayList();

    public final i0_2 stateLiveData;
    public final i0_2 totalPriceLiveData = new i0_2();
    public final i0_2 waitingTimeLiveData = new i0_2();
    public final i0_2 cartLiveData = new i0_2();
    public final i0_2 checkLiveData = new i0_2();
    public final i0_2 orderLiveData = new i0_2();
    public final i0_2 menuLiveData = new i0_2();
    public final i0_2 dishLiveData = new i0_2();

    /**
     * Random UUID string fixed for the life of this instance.
     */
    public final String sessionId;

    /**
     * The repositories and the clock go through checkParameter; the two schedulers are stored
     * without a check.
     */
    public RestaurantCartViewModel(
            RestaurantApi restaurantApi,
            RestaurantRepository restaurantDao,
            RestaurantMenuStorage restaurantStorage,
            AppClock currentDateWrapper,
            yh.e_2 uiScheduler,
            Scheduler ioScheduler
    ) {
        super();

        NullChecks.checkParameter(restaurantApi, "restaurantApi");
        NullChecks.checkParameter(restaurantDao, "restaurantDao");
        NullChecks.checkParameter(restaurantStorage, "restaurantStorage");
        NullChecks.checkParameter(currentDateWrapper, "currentDateWrapper");

        this.restaurantApi = restaurantApi;
        this.restaurantDao = restaurantDao;
        this.restaurantStorage = restaurantStorage;
        this.currentDateWrapper = currentDateWrapper;
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;

        stateLiveData = new i0_2();
        String sessionIdString = UUID.randomUUID().toString();
        NullChecks.checkExpression(sessionIdString, "toString(...)");
        sessionId = sessionIdString;

        // Must run last, because loadInitialData uses restaurantApi, both schedulers and
        // stateLiveData, all assigned above.
        loadInitialData();
    }

    /**
     * Builds, without subscribing, the request for the menu chosen in restaurantStorage, with a
     * StateDispatcher holding this and the menu id on the result path. A selected menu id is
     * required here, unlike loadWaitingList, which completes when there is none.
     */
    public final li.d_2 loadMenu() {
        String menuId = restaurantStorage.getSelectedMenuId();
        NullChecks.checkNotNull(menuId);
        RestaurantApi api = restaurantApi;
        GetMenuReq request = new GetMenuReq(menuId);
        Single menuObservable = RestaurantApiDefaults.getMenu(api, null, request, 1, null);
        // getClass() dereferences the returned Single, so a null from the API fails here with
        // NullPointerException.
        menuObservable.getClass();
        gi.o_2 fromObservable = new gi.o_2(2, menuObservable, EmptyLists.EMPTY);
        StateDispatcher stateAction = new StateDispatcher(6, this, menuId);
        ForwardingCallback resultMapper = new ForwardingCallback(13, stateAction);
        return new li.d_2(fromObservable, resultMapper, 1);
    }

    /**
     * Produces a Completable that fetches the waiting list for the selected menu and passes it to
     * a MenuLoadHandler bound to this; refreshWaitingListIfStale is the caller that subscribes to
     * it.
     */
    public final Completable loadWaitingList() {
        String menuId = restaurantStorage.getSelectedMenuId();

        // No selected menu is not an error: an already completed Completable is returned and no
        // request is made.
        if (menuId == null) {
            Completable completableEmpty = CompletableEmpty.INSTANCE;
            NullChecks.checkExpression(completableEmpty, "complete(...)");
            return completableEmpty;
        }

        Single waitingObservable = RestaurantApiDefaults.getWaiting(restaurantApi, null, menuId, 1, null);
        waitingObservable.getClass();
        gi.o_2 fromObservable = new gi.o_2(2, waitingObservable, EmptyLists.EMPTY);

        MenuLoadHandler waitingListReceiver = new MenuLoadHandler(this, 5);
        ForwardingCallback resultMapper = new ForwardingCallback(23, waitingListReceiver);

        li.c_2 singleWithCallback = new li.c_2(fromObservable, resultMapper, 2);
        return new gi.c_2(3, singleWithCallback);
    }

    /**
     * Removes a row entirely, whatever its quantity. The two branches build different predicates,
     * one from dishId and parentId and the other from dishId alone.
     */
    public final void deleteDish(String dishId, String parentId) {
        NullChecks.checkParameter(dishId, "dishId");

        if (parentId != null) {
            ArrayList carts = cartItems;
            EmployeeQueryCallback receiver = new EmployeeQueryCallback(dishId, parentId, 3);
            Collection$_EL.removeIf(carts, new PredicateAdapter(receiver, 5));
        } else {
            ArrayList carts = cartItems;
            DbTask dbTasker = new DbTask(dishId, 14);
            Collection$_EL.removeIf(carts, new PredicateAdapter(dbTasker, 6));
        }

        // Storage is updated after the in-memory removal; deleteCartItem turns a null parent into
        // an empty string.
        deleteCartItem(dishId, parentId);

        // Removing a top-level dish also drops each of its additions from cartItems and from
        // storage under the dish code as parent. Example: deleting dish D with additions X and Y
        // makes three repository calls, for (D, empty), (X, D) and (Y, D).
        if (parentId == null) {
            DishResp dishResp = findDish(dishId, parentId);

            if (dishResp != null) {
                List additions = dishResp.getAdditions();

                if (additions != null) {
                    Iterator completableIterator = additions.iterator();

                    while (completableIterator.hasNext()) {
                        DishResp addition = (DishResp) completableIterator.next();
                        ArrayList carts = cartItems;
                        DishPairMatcher receiver = new DishPairMatcher(addition, dishResp, 1);
                        Collection$_EL.removeIf(carts, new PredicateAdapter(receiver, 7));
                        deleteCartItem(addition.getCode(), dishResp.getCode());
                    }
                }
            }
        }

        // Derived values are recomputed after every change; updateTotalPrice depends on each
        // remaining row still resolving through findDish.
        updateTotalPrice();
        updateWaitingTime();
        refreshWaitingListIfStale();
    }

    /**
     * Lowers the quantity of the first matching row by one and removes the row instead of going to
     * zero. With parentId null, the match is on item id alone, so the first row with that id is
     * used whatever its parent.
     */
    public final void decrementDish(String dishId, String parentId) {
        RestaurantCartItem cartItem;
        NullChecks.checkParameter(dishId, "dishId");

        if (parentId != null) {
            Iterator carts = cartItems.iterator();
            cartItem = null;

            while (carts.hasNext()) {
                Object next = carts.next();
                RestaurantCartItem restaurantCartItem = (RestaurantCartItem) next;

                if (NullChecks.equal(restaurantCartItem.itemId, dishId) && NullChecks.equal(restaurantCartItem.parentId, parentId)) {
                    cartItem = (RestaurantCartItem) next;
                    break;
                }
            }
        } else {
            Iterator carts = cartItems.iterator();
            cartItem = null;

            while (carts.hasNext()) {
                Object next = carts.next();
                RestaurantCartItem restaurantCartItem = (RestaurantCartItem) next;

                if (NullChecks.equal(restaurantCartItem.itemId, dishId)) {
                    cartItem = (RestaurantCartItem) next;
                    break;
                }
            }
        }

        // Nothing in the cart matches, so storage and the derived values are left untouched.
        if (cartItem == null) {
            return;
        }

        int count = cartItem.quantity;

        // Example: quantity 3 becomes 2 and the same row object is saved again; quantity 1 falls
        // through to the removal below.
        if (count > 1) {
            cartItem.quantity = count - 1;
            saveCartItem(cartItem);

            updateTotalPrice();
            updateWaitingTime();
            refreshWaitingListIfStale();

            return;
        }

        // Removal mirrors deleteDish: the row leaves memory and storage, and for a top-level dish
        // its additions go as well.
        if (parentId != null) {
            ArrayList carts = cartItems;
            EmployeeQueryCallback receiver = new EmployeeQueryCallback(dishId, parentId, 2);
            Collection$_EL.removeIf(carts, new PredicateAdapter(receiver, 2));
        } else {
            ArrayList carts = cartItems;
            DbTask dbTasker = new DbTask(dishId, 13);
            Collection$_EL.removeIf(carts, new PredicateAdapter(dbTasker, 3));
        }

        deleteCartItem(dishId, parentId);

        if (parentId == null) {
            DishResp dishResp = findDish(dishId, null);

            if (dishResp != null) {
                List additions = dishResp.getAdditions();

                if (additions != null) {
                    Iterator completableIterator = additions.iterator();

                    while (completableIterator.hasNext()) {
                        DishResp addition = (DishResp) completableIterator.next();
                        ArrayList carts = cartItems;
                        DishPairMatcher receiver = new DishPairMatcher(addition, dishResp, 0);
                        Collection$_EL.removeIf(carts, new PredicateAdapter(receiver, 4));
                        deleteCartItem(addition.getCode(), dishResp.getCode());
                    }
                }
            }
        }

        updateTotalPrice();
        updateWaitingTime();
        refreshWaitingListIfStale();
    }

    /**
     * Either raises an existing row by one or creates a row with quantity 1. A new row records its
     * ingredient variant choices, and when the dish reports a parent dish that has no row yet,
     * that parent is added too.
     */
    public final void addDish(String dishId, String parentId) {
        DishResp dishResp;
        NullChecks.checkParameter(dishId, "dishId");

        RestaurantCartItem cartItem = null;

        if (parentId != null) {
            Iterator filterReceiver = cartItems.iterator();

            while (filterReceiver.hasNext()) {
                Object next = filterReceiver.next();
                RestaurantCartItem restaurantCartItem = (RestaurantCartItem) next;

                if (NullChecks.equal(restaurantCartItem.itemId, dishId) && NullChecks.equal(restaurantCartItem.parentId, parentId)) {
                    cartItem = (RestaurantCartItem) next;
                    break;
                }
            }
        } else {
            Iterator filterReceiver = cartItems.iterator();

            while (filterReceiver.hasNext()) {
                Object next = filterReceiver.next();
                RestaurantCartItem restaurantCartItem = (RestaurantCartItem) next;

                if (NullChecks.equal(restaurantCartItem.itemId, dishId)) {
                    cartItem = (RestaurantCartItem) next;
                    break;
                }
            }
        }

        // Example: a row at 9 becomes 10 and is saved; at 10 the method returns before the price
        // and waiting updates, since nothing changed.
        if (cartItem != null) {
            int count = cartItem.quantity;

            // Не больше 10 порций одного блюда
            if (count >= 10) {
                return;
            }

            cartItem.quantity = count + 1;
            saveCartItem(cartItem);

        } else {
            // The dish is looked up only for a new row; it supplies the ingredient list here and
            // the parent dish further down.
            dishResp = findDish(dishId, parentId);
            LinkedHashMap ingredientMap = null;

            if (dishResp != null) {
                List ingredients = dishResp.getIngredients();

                if (ingredients != null) {
                    Iterator listIterator = ingredients.iterator();

                    while (listIterator.hasNext()) {
                        DishResp.Ingredient ingredient = (DishResp.Ingredient) listIterator.next();

                        // The map is created only when the dish lists at least one ingredient, so
                        // a dish without ingredients is stored with a null map, which checkCart
                        // then skips.
                        if (ingredientMap == null) {
                            ingredientMap = new LinkedHashMap();
                        }

                        // A stored choice from variantSelections wins; otherwise the variant that
                        // CollectionUtils.first picks from the ingredient's variants is used.
                        // Example: with choices {sauce: spicy} and ingredients sauce and bread,
                        // sauce maps to spicy and bread to that picked bread variant.
                        RestaurantCartSettings selections = variantSelections;
                        NullChecks.checkNotNull(selections);
                        Map variantMap = selections.ingredients;
                        String variantCode;

                        if (variantMap != null) {
                            variantCode = (String) variantMap.get(ingredient.getCode());
                        } else {
                            variantCode = null;
                        }

                        if (variantCode == null) {
                            variantCode = ((DishResp.Ingredient.Variant) CollectionUtils.first(ingredient.getVariants())).getCode();
                        }

                        ingredientMap.put(ingredient.getCode(), variantCode);
                    }
                }
            }

            RestaurantMenuStorage storage = restaurantStorage;
            String menuId = storage.getSelectedMenuId();
            NullChecks.checkNotNull(menuId);

            // A null parent is stored as an empty string; updateTotalPrice turns the empty string
            // back into null before calling findDish.
            String safeParentId = parentId == null ? "" : parentId;
            RestaurantCartItem newCartItem = new RestaurantCartItem(menuId, dishId, safeParentId, 1, ingredientMap);

            cartItems.add(newCartItem);
            saveCartItem(newCartItem);

            // Only when the found dish reports a parent dish does the cart get a row for that
            // parent as well.
            if (dishResp != null) {
                dishResp = dishResp.getParentDish();
            } else {
                dishResp = null;
            }

            // Вместе с добавкой в корзину попадает и основное блюдо, если его там ещё нет
            if (dishResp != null) {
                ArrayList carts = cartItems;
                boolean isEmpty;

                // isEmpty ends true only when some row already carries the parent's code as its
                // item id; an empty cart skips the scan and leaves it false, so the parent is
                // added.
                if (!Utils.isNotNull(carts) || !carts.isEmpty()) {
                    Iterator anyReceiver = carts.iterator();

                    isEmpty = false;

                    while (anyReceiver.hasNext()) {
                        Object next = anyReceiver.next();

                        if (NullChecks.equal(((RestaurantCartItem) next).itemId, dishResp.getCode())) {
                            isEmpty = true;

                            break;
                        }
                    }
                } else {
                    isEmpty = false;
                }

                // The parent is already present: its quantity stays as it is and only the derived
                // values are refreshed.
                if (isEmpty) {
                    updateTotalPrice();
                    updateWaitingTime();
                    refreshWaitingListIfStale();

                    return;
                }

                // The parent row is a top-level row with quantity 1, an empty parent id and no
                // ingredient map, even if the parent dish lists ingredients.
                String restaurantId = storage.getSelectedMenuId();
                NullChecks.checkNotNull(restaurantId);

                String code = dishResp.getCode();
                RestaurantCartItem parentCartItem = new RestaurantCartItem(restaurantId, code, "", 1, null);
                cartItems.add(parentCartItem);
                saveCartItem(parentCartItem);
            }
        }

        updateTotalPrice();
        updateWaitingTime();
        refreshWaitingListIfStale();
    }

    /**
     * Writes one row through the repository: subscribeOn runs the write on ioScheduler, and
     * observeOn delivers its outcome on uiScheduler. The observer joins the inherited disposables
     * like every other subscription this class starts.
     */
    public final void saveCartItem(RestaurantCartItem item) {
        Timber.i("596 restaurantDao.saveCartItem(cartItem)");
        Completable completable = restaurantDao.saveCartItem(item);
        Completable observedOnUi = completable.observeOn(uiScheduler);
        Completable subscribedOnIo = observedOnUi.subscribeOn(ioScheduler);

        io.reactivex.functions.Action onComplete = di.c_2.b;
        SupportMessageDbHandler saveHandler = new SupportMessageDbHandler(6);
        ForwardingCallback saveHandlerCallback = new ForwardingCallback(26, saveHandler);
        CallbackObserver disposable = new CallbackObserver(0, saveHandlerCallback, onComplete);

        subscribedOnIo.subscribe(disposable);
        disposables.add(disposable);
    }

    /**
     * Persists variantSelections the same way saveCartItem persists a row; variantSelections must
     * be set.
     */
    public final void saveSelections() {
        RestaurantCartSettings cartSettings = variantSelections;
        NullChecks.checkNotNull(cartSettings);
        Completable completable = restaurantDao.saveCartSettings(cartSettings);

        Completable observedOnUi = completable.observeOn(uiScheduler);
        Completable subscribedOnIo = observedOnUi.subscribeOn(ioScheduler);

        io.reactivex.functions.Action onComplete = di.c_2.b;
        SupportMessageDbHandler saveHandler = new SupportMessageDbHandler(1);
        ForwardingCallback saveHandlerCallback = new ForwardingCallback(20, saveHandler);
        CallbackObserver disposable = new CallbackObserver(0, saveHandlerCallback, onComplete);

        subscribedOnIo.subscribe(disposable);
        disposables.add(disposable);
    }

    /**
     * Sums price times quantity over every row. Example: a dish at 250.0 with quantity 2 and an
     * addition at 40.0 with quantity 1 give 540.0; an empty cart gives 0.0.
     */
    public final void updateTotalPrice() {
        Iterator cartItemsIterator = cartItems.iterator();
        double totalPrice = 0.0d;

        while (cartItemsIterator.hasNext()) {
            RestaurantCartItem currentCartItem = (RestaurantCartItem) cartItemsIterator.next();
            String itemId = currentCartItem.itemId;
            String parentId = currentCartItem.parentId;
            // The empty parent id of top-level rows is mapped back to null here, and checkNotNull
            // expects every row to resolve in menuItems.
            DishResp dishResp = findDish(itemId, parentId.length() > 0 ? parentId : null);
            NullChecks.checkNotNull(dishResp);
            totalPrice += dishResp.getPrice() * ((double) currentCartItem.quantity);
        }

        totalPriceLiveData.h(totalPrice);
    }

    /**
     * Finds the longest waiting time among the menu categories that hold at least one carted dish
     * and hands it to waitingTimeLiveData, or null when none applies.
     */
    public final void updateWaitingTime() {
        Collection waitingItems = (Collection) this.waitingItems;

        i0_2 waitingTime = this.waitingTimeLiveData;

        // Any missing input gives no estimate: no waiting list, an empty cart or no menu all
        // produce null.
        if (waitingItems == null || waitingItems.isEmpty() || cartItems.isEmpty() || menuItems == null || ((Collection) menuItems).isEmpty()) {
            waitingTime.h(null);

            return;
        }

        List list = menuItems;
        NullChecks.checkNotNull(list);
        Iterator menuIt = list.iterator();
        WaitingResp longestWaiting = null;

        // For each top-level menu entry, the waiting item is first looked up by the entry's own
        // code.
        while (menuIt.hasNext()) {
            MenuItemResp menuItemResp = (MenuItemResp) menuIt.next();
            List waitingList = this.waitingItems;
            NullChecks.checkNotNull(waitingList);
            Iterator semaphoreIterator = ((Iterable) waitingList).iterator();
            Object candidate = null;

            while (semaphoreIterator.hasNext()) {
                Object next = semaphoreIterator.next();
                WaitingResp waitingItem = (WaitingResp) next;

                if (NullChecks.equal(waitingItem.getSubCatCode(), menuItemResp.getCode())) {
                    candidate = next;

                    break;
                }
            }

            WaitingResp waitingResp = (WaitingResp) candidate;
            List<MenuItemResp.SubMenuItem> subMenu = menuItemResp.getSubMenu();

            if (subMenu != null) {

                for (MenuItemResp.SubMenuItem subMenuItem : subMenu) {
                    Object selected = null;
                    WaitingResp effectiveWaiting;

                    // If the entry has no waiting item of its own, each sub-menu is matched by its
                    // own code instead; an entry-level match applies to all of that entry's
                    // sub-menus.
                    if (waitingResp == null) {
                        List subWaitingList = this.waitingItems;
                        NullChecks.checkNotNull(subWaitingList);
                        Iterator subMenuIterator = ((Iterable) subWaitingList).iterator();

                        while (subMenuIterator.hasNext()) {
                            Object subWaitingItem = subMenuIterator.next();
                            WaitingResp effectiveWaitingItem = (WaitingResp) subWaitingItem;

                            if (NullChecks.equal(effectiveWaitingItem.getSubCatCode(), subMenuItem.getCode())) {
                                selected = subWaitingItem;
                                break;
                            }
                        }

                        effectiveWaiting = (WaitingResp) selected;
                    } else {
                        effectiveWaiting = waitingResp;
                    }

                    // Only a time strictly greater than the best so far is considered, so ties
                    // keep the earlier one. Example: the cart holds a soup from a category with 10
                    // and a grill dish from one with 25, giving 25; a later category with 25 would
                    // not replace it.
                    if (effectiveWaiting != null && (longestWaiting == null || effectiveWaiting.getWaitingTime() > longestWaiting.getWaitingTime())) {

                        // The candidate is accepted as soon as any top-level dish of this sub-menu
                        // has a cart row with its code. Rows are compared by item id only.
                        for (DishResp dishResp : subMenuItem.getDishes()) {
                            ArrayList cartIterator = cartItems;
                            boolean isEmpty;

                            if (Utils.isNotNull(cartIterator) && cartIterator.isEmpty()) {
                                isEmpty = false;
                            } else {
                                Iterator cartItemIterator = cartIterator.iterator();
                                isEmpty = false;

                                while (cartItemIterator.hasNext()) {
                                    Object parentItem = cartItemIterator.next();

                                    if (NullChecks.equal(((RestaurantCartItem) parentItem).itemId, dishResp.getCode())) {
                                        isEmpty = true;
                                        break;
                                    }
                                }
                            }

                            if (isEmpty) {
                                longestWaiting = effectiveWaiting;
                                break;
                            }
                        }
                    }
                }
            }
        }

        Integer waitingTimeValue;

        if (longestWaiting != null) {
            waitingTimeValue = longestWaiting.getWaitingTime();
        } else {
            waitingTimeValue = null;
        }

        waitingTime.h(waitingTimeValue);
    }

    /**
     * checkDisposable is kept apart from disposables, so after the superclass cleanup it is also
     * passed to ci.b_2.a when set.
     */
    @Override
    public final void clearDisposables() {
        super.clearDisposables();

        CallbackObserver currentDisposable = checkDisposable;

        if (currentDisposable != null) {
            ci.b_2.a(currentDisposable);
        }
    }

    /**
     * Requests a server check of the cart for the selected menu and returns it as a Single without
     * subscribing. With no selected menu or an empty cart there is nothing to check, and
     * Single.just(true) is returned without a request.
     */
    public final Single checkCart() {
        // Any earlier check still held in checkDisposable is handed to ci.b_2.a before a new
        // request is built.
        CallbackObserver disposable = checkDisposable;

        if (disposable != null) {
            ci.b_2.a(disposable);
        }

        RestaurantMenuStorage storage = restaurantStorage;
        String menuId = storage.getSelectedMenuId();

        if (menuId == null) {
            return Single.just(true);
        }

        if (cartItems.isEmpty()) {
            return Single.just(true);
        }

        // Holds one code per row in cart order, so a dish present in two rows, for instance under
        // two parents, appears twice; sizeOrDefault only sets the list's initial capacity.
        ArrayList<String> itemIds = new ArrayList(CollectionsUtils.sizeOrDefault(cartItems, 10));
        Iterator iterator = ((Iterable) cartItems).iterator();

        while (iterator.hasNext()) {
            RestaurantCartItem cartItem = (RestaurantCartItem) iterator.next();
            itemIds.add(cartItem.itemId);
        }

        // Collects the chosen variant codes, which are the map values, not the ingredient codes;
        // rows with a null map add nothing. Example: a row with {sauce: spicy} contributes spicy.
        ArrayList ingredientIds = new ArrayList();
        Iterator ingredientsIterator = cartItems.iterator();

        while (ingredientsIterator.hasNext()) {
            RestaurantCartItem cartItem = (RestaurantCartItem) ingredientsIterator.next();
            Map ingredientMap = cartItem.ingredients;

            if (ingredientMap != null) {

                for (Map.Entry ingredientEntry : (Set<Map.Entry>) ingredientMap.entrySet()) {
                    ingredientIds.add(ingredientEntry.getValue());
                }
            }
        }

        RestaurantApi restaurantApi = this.restaurantApi;
        CheckCartReq checkCartReq = new CheckCartReq(menuId, itemIds, ingredientIds);
        Single observable = RestaurantApiDefaults.checkCart(restaurantApi, null, checkCartReq, 1, null);

        // The response goes through an ActionTask built from the two lists that were sent and
        // this.
        ActionTask actionTask = new ActionTask(itemIds, ingredientIds, this, 5);
        ForwardingCallback resultMapperCallback = new ForwardingCallback(12, actionTask);

        observable.getClass();

        return new li.d_2(observable, resultMapperCallback, 0);
    }

    /**
     * Reloads the waiting list only when at least 60000 ms have passed since lastSyncTime.
     * Example: a last sync at 100000 and a clock at 130000 give 30000, so it returns; at 170000
     * the gap is 70000 and it subscribes, with WaitingListSyncAction bound to this on completion.
     */
    public final void refreshWaitingListIfStale() {
        long currentTime = currentDateWrapper.currentTimeMillis();

        // Список ожидания обновляется не чаще раза в минуту
        if (currentTime - lastSyncTime < 60000L) {
            return;
        }

        Completable waitingList = loadWaitingList();

        Completable observedOnWaiting = waitingList.observeOn(uiScheduler);
        Completable subscribedOnIoWaiting = observedOnWaiting.subscribeOn(ioScheduler);

        WaitingListSyncAction waitingListSaver = new WaitingListSyncAction(this, 0);
        SupportMessageDbHandler waitingListSaveHandler = new SupportMessageDbHandler(0);
        ForwardingCallback waitingListSaveHandlerCallback = new ForwardingCallback(19, waitingListSaveHandler);
        CallbackObserver disposable = new CallbackObserver(0, waitingListSaveHandlerCallback, waitingListSaver);

        subscribedOnIoWaiting.subscribe(disposable);
        disposables.add(disposable);
    }

    /**
     * Passes the selected menu id, the item id and the parent id to restaurantDao.addCartItem on
     * ioScheduler, with the outcome observed on uiScheduler. A selected menu id is required, and a
     * null parent becomes an empty string to match how addDish stores top-level rows.
     */
    public final void deleteCartItem(String itemId, String parentId) {
        RestaurantRepository dao = this.restaurantDao;
        RestaurantMenuStorage storage = restaurantStorage;

        String menuId = storage.getSelectedMenuId();
        NullChecks.checkNotNull(menuId);

        String safeParentId = parentId != null ? parentId : "";
        Completable completable = dao.addCartItem(menuId, itemId, safeParentId);

        Completable observedOnUi = completable.observeOn(uiScheduler);
        Completable subscribedOnIo = observedOnUi.subscribeOn(ioScheduler);

        io.reactivex.functions.Action onComplete = di.c_2.b;
        SupportMessageDbHandler saveHandler = new SupportMessageDbHandler(4);
        ForwardingCallback saveHandlerCallback = new ForwardingCallback(24, saveHandler);
        CallbackObserver disposable = new CallbackObserver(0, saveHandlerCallback, onComplete);

        subscribedOnIo.subscribe(disposable);
        disposables.add(disposable);
    }

    /**
     * Walks every menu entry, sub-menu and dish in order and returns the first match, or null. A
     * dish whose code equals a non-empty parentId is searched for an addition coded dishId, and
     * the walk continues if it has none. Any other dish is returned when its own code equals
     * dishId, so even with parentId set, a top-level dish with that code met earlier is returned.
     */
    public final DishResp findDish(String dishId, String parentId) {
        int menuSize;
        int menuIndex;
        int subMenuSize;
        int subMenuIndex;
        int dishSize;
        int dishIndex;
        NullChecks.checkParameter(dishId, "dishId");

        if (menuItems == null) {
            return null;
        }

        List menuItemsList = menuItems;
        NullChecks.checkNotNull(menuItemsList);
        menuSize = ((Collection) menuItemsList).size();

        for (menuIndex = 0; menuIndex < menuSize; menuIndex++) {
            List menuEntry = menuItems;
            NullChecks.checkNotNull(menuEntry);
            List targetItems = ((MenuItemResp) menuEntry.get(menuIndex)).getSubMenu();
            // A null sub-menu counts as size 0, so that menu entry is skipped.
            subMenuSize = targetItems != null ? targetItems.size() : 0;

            for (subMenuIndex = 0; subMenuIndex < subMenuSize; subMenuIndex++) {
                List currentMenuItems = menuItems;
                NullChecks.checkNotNull(currentMenuItems);
                List subMenuList = ((MenuItemResp) currentMenuItems.get(menuIndex)).getSubMenu();
                NullChecks.checkNotNull(subMenuList);
                MenuItemResp.SubMenuItem subMenuItem = (MenuItemResp.SubMenuItem) subMenuList.get(subMenuIndex);

                dishSize = subMenuItem.getDishes().size();

                for (dishIndex = 0; dishIndex < dishSize; dishIndex++) {
                    DishResp dish = subMenuItem.getDishes().get(dishIndex);

                    // Null and empty parentId behave alike, matching the empty string that cart
                    // rows use for top-level dishes.
                    if (parentId != null && parentId.length() != 0 && NullChecks.equal(dish.getCode(), parentId)) {
                        List additions = dish.getAdditions();
                        DishResp addition = null;

                        if (additions != null) {
                            Iterator iterator = additions.iterator();

                            while (iterator.hasNext()) {
                                Object addon = iterator.next();
                                DishResp dishAddon = (DishResp) addon;

                                if (NullChecks.equal(dishAddon.getCode(), dishId)) {
                                    addition = (DishResp) addon;

                                    break;
                                }
                            }
                        }

                        if (addition != null) {
                            return addition;
                        }
                    } else if (NullChecks.equal(dish.getCode(), dishId)) {
                        return dish;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Marks the state as in progress, then requests every menu and chains three MenuLoadHandler
     * instances bound to this, in modes 1, 2 and 3, onto the result. The request runs on
     * ioScheduler with delivery on uiScheduler, and the subscription joins disposables.
     */
    public final void loadInitialData() {
        stateLiveData.j(LoadState.PROGRESS);

        Single itemsObservable = RestaurantApiDefaults.getMenus(restaurantApi, null, 1, null);
        itemsObservable.getClass();

        gi.o_2 itemsSingle = new gi.o_2(2, itemsObservable, EmptyLists.EMPTY);
        MenuLoadHandler menuLoader = new MenuLoadHandler(this, 1);
        ForwardingCallback menuCallback = new ForwardingCallback(14, menuLoader);
        li.d_2 menuSingle = new li.d_2(itemsSingle, menuCallback, 0);

        Single scheduledMenuSingle = menuSingle.observeOn(uiScheduler);
        Single subscribedMenuSingle = scheduledMenuSingle.subscribeOn(ioScheduler);

        MenuLoadHandler menuHandler = new MenuLoadHandler(this, 2);
        ForwardingCallback menuCallbackHandler = new ForwardingCallback(15, menuHandler);
        li.c_2 firstStepSingle = new li.c_2(subscribedMenuSingle, menuCallbackHandler, 0);

        MenuLoadHandler menuErrorHandler = new MenuLoadHandler(this, 3);
        ForwardingCallback menuErrorCallback = new ForwardingCallback(16, menuErrorHandler);

        DatabaseCallback receiverQuery = new DatabaseCallback(29);
        ForwardingCallback queryMapper = new ForwardingCallback(18, receiverQuery);

        CallbackObserver disposable = new CallbackObserver(1, menuErrorCallback, queryMapper);

        firstStepSingle.subscribe(disposable);
        disposables.add(disposable);
    }

    /**
     * Whether the dishes can go into the cart with nothing to choose on the dish screen: each one is
     * found in the loaded menu and has neither additions nor ingredients with variants to pick.
     */
    public final boolean canAddWithoutDetails(List dishIds) {
        // An empty list returns true. Codes are looked up as top-level dishes only, since findDish
        // gets a null parent.
        for (Object dishId : dishIds) {
            DishResp dish = findDish((String) dishId, null);
            if (dish == null) {
                return false;
            }
            List additions = dish.getAdditions();
            List ingredients = dish.getIngredients();
            if ((additions != null && !additions.isEmpty()) || (ingredients != null && !ingredients.isEmpty())) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when any code in dishIds belongs to a top-level dish of a menu entry whose getVip is
     * true; a null flag counts as false, and additions are not searched. No menu or an empty list
     * gives false at once.
     */
    public final boolean hasVipDish(List dishIds) {
        if (menuItems == null || dishIds.isEmpty()) {
            return false;
        }

        List menuList = menuItems;
        NullChecks.checkNotNull(menuList);
        Iterator menuIterator = menuList.iterator();

        while (menuIterator.hasNext()) {
            Object menuEntry = menuIterator.next();
            MenuItemResp menuItemResp = (MenuItemResp) menuEntry;
            Boolean isVip = menuItemResp.getVip();

            boolean isVipDish = false;

            if (isVip != null) {
                isVipDish = isVip;
            }

            if (isVipDish && menuItemResp.getSubMenu() != null) {
                List subMenuList = menuItemResp.getSubMenu();
                NullChecks.checkNotNull(subMenuList);

                Iterator subMenuIterator = subMenuList.iterator();
                while (subMenuIterator.hasNext()) {
                    Object subMenuItem = subMenuIterator.next();

                    for (DishResp currentDish : ((MenuItemResp.SubMenuItem) subMenuItem).getDishes()) {
                        if (dishIds.contains(currentDish.getCode())) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Finds the dish with the same rules as findDish and checks the current time against the
     * window of the menu entry that holds it. Entries are checked in order: the first one whose
     * isTodayAvailable is false ends the search with false, even if the dish sits in a later
     * entry, while null counts as available.
     */
    public final boolean isDishAvailableNow(String dishId, String parentId) {
        int menuSize;
        int i;
        MenuItemResp menuItem;
        int subMenuSize;
        int j;
        int dishSize;
        int k;
        NullChecks.checkParameter(dishId, "dishId");
        if (menuItems == null) {
            return false;
        }

        List menuList = menuItems;
        NullChecks.checkNotNull(menuList);
        menuSize = ((Collection) menuList).size();
        i = 0;
        while (i < menuSize) {
            List items = menuItems;
            NullChecks.checkNotNull(items);
            menuItem = (MenuItemResp) items.get(i);
            if (NullChecks.equal(menuItem.isTodayAvailable(), false)) {
                return false;
            }
            List subItems = menuItems;
            NullChecks.checkNotNull(subItems);
            List subMenu = ((MenuItemResp) subItems.get(i)).getSubMenu();
            subMenuSize = subMenu != null ? subMenu.size() : 0;
            j = 0;
            while (j < subMenuSize) {
                List subItems2 = menuItems;
                NullChecks.checkNotNull(subItems2);
                List subMenu2 = ((MenuItemResp) subItems2.get(i)).getSubMenu();
                NullChecks.checkNotNull(subMenu2);
                MenuItemResp.SubMenuItem subMenuItem = (MenuItemResp.SubMenuItem) subMenu2.get(j);
                dishSize = subMenuItem.getDishes().size();
                k = 0;
                while (k < dishSize) {
                    DishResp dish = subMenuItem.getDishes().get(k);
                    // Under a matching parent, only an addition coded dishId counts; any other
                    // dish must carry dishId as its own code.
                    if (parentId != null && parentId.length() != 0 && NullChecks.equal(dish.getCode(), parentId)) {
                        List additions = dish.getAdditions();
                        DishResp found = null;
                        if (additions != null) {
                            Iterator iterator = additions.iterator();
                            while (true) {
                                if (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    if (NullChecks.equal(((DishResp) next).getCode(), dishId)) {
                                        found = (DishResp) next;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        if (found != null) {
                            dish = found;
                        } else {
                            dish = null;
                        }
                    } else if (!NullChecks.equal(dish.getCode(), dishId)) {
                        dish = null;
                    }
                    if (dish != null) {
                        // The current moment is taken in the fixed Asia/Yekaterinburg zone rather
                        // than the device zone, and both bounds are exclusive. Example: for a
                        // window from 11:00 to 16:00, 12:30 gives true, while exactly 11:00 or
                        // 16:00 gives false.
                        LocalTime localTime = UiHelpers.toLocalDateTimeInZone(currentDateWrapper.currentTimeMillis(), ZoneId.of("Asia/Yekaterinburg")).toLocalTime();
                        return localTime.isAfter(menuItem.getFromTime()) && localTime.isBefore(menuItem.getToTime());
                    }
                    k++;
                }
                j++;
            }
            i++;
        }
        return false;
    }
}
