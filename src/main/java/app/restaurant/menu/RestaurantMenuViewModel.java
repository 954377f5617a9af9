/*
 * Builds the flat list of UI items for the restaurant menu from the cart view model's categories
 * and waiting times, the current cart entries, and the list published before. buildMenu runs again
 * whenever the clicked header, the cart contents or the loaded data change. Each run publishes a
 * whole new list to menuItems and resets selectedHeader. Availability is judged against the
 * clock's time in one fixed zone, and header expansion is carried over by category code from the
 * previous list.
 */
package app.restaurant.menu;

import androidx.lifecycle.MutableLiveData;

import restaurant.menu.CategoryItem;
import restaurant.menu.DishItem;
import restaurant.menu.HeaderItem;
import restaurant.menu.Logo;
import restaurant.menu.UiItem;

import java.time.LocalTime;
import java.time.ZoneId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.base.ui.BaseErrorHandler;
import app.cart.RestaurantCartViewModel;
import app.restaurant.RestaurantCartItem;
import app.restaurant.RestaurantRepository;
import app.storage.AppClock;


import kotlin.collections.CollectionsKt;

import prefs.RestaurantMenuStorage;

import io.reactivex.disposables.Disposable;

import ru.zalvevel.corpapp.core.network.api.restaurant.DishResp;
import ru.zalvevel.corpapp.core.network.api.restaurant.MenuItemResp;
import ru.zalvevel.corpapp.core.network.api.restaurant.WaitingResp;

import app.ui.helpers.UiHelpers;


public final class RestaurantMenuViewModel extends BaseErrorHandler {
    /**
     * Held apart from the base class's disposables and disposed in clearDisposables, after the
     * base clean-up has run.
     */
    public Disposable selectedItem;
    /**
     * The header clicked last. Only the next buildMenu reads it, and that run sets it back to
     * null.
     */
    public HeaderItem selectedHeader;
    /**
     * Matched to dishes by itemId. While this is null, every dish gets an empty cart list.
     */
    public List<RestaurantCartItem> cartItems;
    /**
     * Supplies menuItems, which must be non-null when buildMenu runs, and waitingItems, which may
     * be null.
     */
    public final RestaurantCartViewModel menu;
    public final RestaurantRepository restaurantDao;
    public final RestaurantMenuStorage restaurantStorage;
    public final AppClock currentDateWrapper;
    // The menu reload's schedulers (election/DelegatingCallback kind 9): io for the request, main for the result.
    public final xh.m_2 timeSource;
    public final yh.e_2 dishRepository;
    public final String searchQuery;
    /**
     * Read back by buildMenu to keep each header's expanded state between rebuilds.
     */
    public final MutableLiveData<List<UiItem>> menuItems;
    /**
     * Set to true by the observer with classId 0.
     */
    public final MutableLiveData<Boolean> dataLoaded;

    public RestaurantMenuViewModel(
            RestaurantCartViewModel menu,
            RestaurantRepository restaurantDao,
            RestaurantMenuStorage restaurantStorage,
            AppClock currentDateWrapper,
            xh.m_2 timeSource,
            yh.e_2 dishRepository) {
        super();
        this.menu = menu;
        this.restaurantDao = restaurantDao;
        this.restaurantStorage = restaurantStorage;
        this.currentDateWrapper = currentDateWrapper;
        this.timeSource = timeSource;
        this.dishRepository = dishRepository;
        this.searchQuery = "";
        this.menuItems = new MutableLiveData<>();
        this.dataLoaded = new MutableLiveData<>();
    }

    @Override
    public final void clearDisposables() {
        super.clearDisposables();
        Disposable disposable = selectedItem;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public final void buildMenu() {
        ArrayList<UiItem> items = new ArrayList<>();
        // The epoch time from AppClock is turned into wall-clock time in the fixed zone, so
        // availability windows do not depend on the device's zone.
        long currentTime = currentDateWrapper.currentTimeMillis();
        ZoneId zoneId = ZoneId.of("Asia/Yekaterinburg");
        LocalTime now = UiHelpers.toLocalDateTimeInZone(currentTime, zoneId).toLocalTime();

        // If this runs before the categories are loaded, it throws NullPointerException.
        List<MenuItemResp> categories = Objects.requireNonNull(menu.menuItems);
        for (MenuItemResp category : categories) {
            ArrayList<UiItem> itemList = new ArrayList<>();
            // A null isTodayAvailable counts as available, and only an explicit FALSE blocks. The
            // window excludes both ends: for 10:00 to 15:00, exactly 10:00 and exactly 15:00 are
            // unavailable, while 10:00:01 is available.
            boolean isAvailableToday = !Objects.equals(category.isTodayAvailable(), Boolean.FALSE)
                    && now.isAfter(category.getFromTime())
                    && now.isBefore(category.getToTime());

            // Taken from the first waiting entry whose subCatCode equals the category's own code.
            // It is only passed on to sub-category headers.
            Integer waitingTime = null;
            List<WaitingResp> waitings = menu.waitingItems;
            if (waitings != null) {
                for (WaitingResp waiting : waitings) {
                    if (Objects.equals(waiting.getSubCatCode(), category.getCode())) {
                        waitingTime = waiting.getWaitingTime();
                        break;
                    }
                }
            }

            List<MenuItemResp.SubMenuItem> subMenu = category.getSubMenu();
            if (subMenu != null) {
                for (MenuItemResp.SubMenuItem subCategory : subMenu) {
                    ArrayList<DishItem> dishes = new ArrayList<>();
                    for (DishResp dish : subCategory.getDishes()) {
                        ArrayList<RestaurantCartItem> cart = new ArrayList<>();
                        // At most one entry per dish, the first one whose itemId matches the dish
                        // code.
                        List<RestaurantCartItem> currentCartItems = cartItems;
                        if (currentCartItems != null) {
                            for (RestaurantCartItem cartItem : currentCartItems) {
                                if (Objects.equals(cartItem.itemId, dish.getCode())) {
                                    cart.add(cartItem);
                                    break;
                                }
                            }
                        }
                        // Each addition adds its own first matching entry. For example, a dish in
                        // the cart with two of its three additions in the cart gives a list of
                        // three entries, the dish's first.
                        List<DishResp> additions = dish.getAdditions();
                        if (additions != null) {
                            for (DishResp addition : additions) {
                                List<RestaurantCartItem> additionCartItems = cartItems;
                                if (additionCartItems != null) {
                                    for (RestaurantCartItem cartItem : additionCartItems) {
                                        if (Objects.equals(cartItem.itemId, addition.getCode())) {
                                            cart.add(cartItem);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // Every dish takes on its category's availability.
                        dishes.add(new DishItem(dish, cart, isAvailableToday));
                    }
                    if (!dishes.isEmpty()) {
                        List<MenuItemResp.SubMenuItem> categorySubMenu = Objects.requireNonNull(category.getSubMenu());
                        // Sub-category headers are shown only when the category has several of them
                        if (categorySubMenu.size() > 1) {
                            Integer subCatWaitingTime = null;
                            // Waiting times are shown only for available categories. The
                            // category-level time wins over the sub-category's own entry.
                            if (isAvailableToday) {
                                if (waitingTime != null) {
                                    subCatWaitingTime = waitingTime;
                                } else {
                                    List<WaitingResp> subCatWaitings = menu.waitingItems;
                                    if (subCatWaitings != null) {
                                        for (WaitingResp waiting : subCatWaitings) {
                                            if (Objects.equals(waiting.getSubCatCode(), subCategory.getCode())) {
                                                subCatWaitingTime = waiting.getWaitingTime();
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            // Added before addAll below, so the sub-category header sits directly
                            // above its dishes.
                            itemList.add(new CategoryItem(subCategory, subCatWaitingTime, isAvailableToday));
                        }
                    }
                    // A sub-category with no dishes adds nothing, not even its header.
                    itemList.addAll(dishes);
                }
            }

            // A category with no dishes in any sub-category is left out entirely, header included.
            if (!itemList.isEmpty()) {
                // A clicked header toggles its state, other headers keep theirs
                boolean categoryExpanded;
                HeaderItem existingHeader = null;
                // The previous list is searched for a header with the same category code, so
                // expansion survives rebuilds.
                List<UiItem> currentItems = menuItems.getValue();
                if (currentItems != null) {
                    for (UiItem uiItem : currentItems) {
                        if (uiItem instanceof HeaderItem
                                && Objects.equals(((HeaderItem) uiItem).menuItem.getCode(), category.getCode())) {
                            existingHeader = (HeaderItem) uiItem;
                            break;
                        }
                    }
                }
                if (existingHeader != null) {
                    if (selectedHeader != null
                            && Objects.equals(existingHeader.menuItem.getCode(), selectedHeader.menuItem.getCode())) {
                        // Flips the state the clicked header carried. For example, a header
                        // clicked while expanded=false comes out expanded.
                        categoryExpanded = !selectedHeader.expanded;
                    } else {
                        categoryExpanded = existingHeader.expanded;
                    }
                } else {
                    List<MenuItemResp> allCategories = menu.menuItems;
                    // A category seen for the first time opens only when the menu has exactly one
                    // category.
                    categoryExpanded = allCategories != null && allCategories.size() == 1;
                }

                List<MenuItemResp.SubMenuItem> categorySubMenu = category.getSubMenu();
                MenuItemResp.SubMenuItem singleSubCategory = null;
                // With a single sub-category no sub-category header is shown, so that
                // sub-category's waiting time goes on the category header instead.
                if (categorySubMenu != null && categorySubMenu.size() == 1) {
                    singleSubCategory = (MenuItemResp.SubMenuItem) CollectionsKt.first(categorySubMenu);
                }
                Integer categoryWaitingTime = null;
                if (singleSubCategory != null && isAvailableToday) {
                    List<WaitingResp> categoryWaitings = menu.waitingItems;
                    if (categoryWaitings != null) {
                        for (WaitingResp waiting : categoryWaitings) {
                            if (Objects.equals(waiting.getSubCatCode(), singleSubCategory.getCode())) {
                                categoryWaitingTime = waiting.getWaitingTime();
                                break;
                            }
                        }
                    }
                }
                // The header is always added, but its dishes follow only when it is expanded.
                items.add(new HeaderItem(category, categoryWaitingTime, categoryExpanded, isAvailableToday));
                if (categoryExpanded) {
                    items.addAll(itemList);
                }
            }
        }

        // One restaurant gets a logo item at the end of its menu
        menuItems.setValue(Objects.equals(restaurantStorage.getSelectedMenuId(), "2c39ee82-3574-11f0-b834-00505693e963")
                ? CollectionsKt.plus(items, Logo.INSTANCE)
                : items);
        // Cleared so that later rebuilds, such as those caused by cart updates, do not flip the
        // same header again.
        selectedHeader = null;
    }
}
