/*
 * Holds the restaurant menu list shown to the user and rebuilds it whenever the cart, the fetched
 * menu or a header tap changes. Cart records come from a live database stream, and menu and
 * waiting-time data come from the shared activity view model. buildItems merges them into a flat
 * list of headers, categories and dishes published through LiveData. Each header's expanded state
 * is carried over from the previously published list, and a tapped header is flipped once. The
 * menu must be fetched before any rebuild, since buildItems dereferences the activity's menu items
 * without a null check.
 */
package ru.zalvevel.corpapp.feature.restaurant.create.menu

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.time.ZoneId

import io.reactivex.Scheduler
import javax.inject.Named

import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantCartItem
import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantDao
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.restaurant.UiItem
import ru.zalvevel.corpapp.feature.restaurant.create.CreateMilaRexViewModel
import ru.zalvevel.slp.util.toLocalDateTime

import timber.log.Timber

@StabilityInferred(parameters = 0)
class RestaurantMenuViewModel @AssistedInject constructor(
    @Assisted private val activityViewModel: CreateMilaRexViewModel,
    private val restaurantDao: RestaurantDao,
    private val currentDateWrapper: CurrentDateWrapper,
    @Named("io") private val ioScheduler: Scheduler,
    @Named("ui") private val uiScheduler: Scheduler
): AppBaseViewModel() {
    companion object {
        /**
         * Wraps the assisted factory so the shared activity view model can be passed in when the
         * framework requests this view model; the requested class is ignored and the result is
         * cast unchecked.
         */
        fun provideFactory(
            factory: AssistedFactory,
            activityViewModel: CreateMilaRexViewModel
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(activityViewModel) as T
            }
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(activityViewModel: CreateMilaRexViewModel): RestaurantMenuViewModel
    }

    /**
     * Latest cart records from the database; while this is null, dishes are built with empty cart
     * lists.
     */
    private var cartItems: List<RestaurantCartItem>? = null

    private val items = MutableLiveData<List<UiItem>>()
    fun getItems(): LiveData<List<UiItem>> = items

    /**
     * Header tapped since the last rebuild; buildItems reads it once and then resets it to null.
     */
    private var selectedHeader: UiItem.Header? = null
    fun setSelectedHeader(headerItem: UiItem.Header) {
        selectedHeader = headerItem
        buildItems()
    }

    fun loadMenu() {
        subscribeToMenu()
    }

    fun loadWaitingList() {
        // Rebuilds the list after the fetch. Errors are shown without an error event and also logged,
        // and loading stays true until the fetch completes or fails.
        addDisposable(activityViewModel.fetchMenu()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { mutableLoading.value = true }
            .doOnError { this.showError(it, shouldDoErrorEvent = false) }
            .doFinally { mutableLoading.value = false }
            .subscribe(
                { buildItems() },
                { Timber.d(it) }
            )
        )
    }

    /**
     * Rebuilds from the current cart snapshot and activity data without fetching anything.
     */
    fun refreshItems() {
        buildItems()
    }

    /**
     * Each database emission replaces the cart snapshot and rebuilds the list; an error is only
     * logged and ends the subscription.
     */
    private fun subscribeToMenu() {
        addDisposable(restaurantDao.observeRecords()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                {
                    cartItems = it
                    buildItems()
                },
                { Timber.d(it)}
            )
        )
    }

    private fun buildItems() {
        val tempItems = mutableListOf<UiItem>()

        // The current instant is converted to wall-clock time in Asia/Yekaterinburg so it can be
        // compared with each menu's from and to times.
        val currentDateTimeUtc = currentDateWrapper.getCurrentMillis()
        val dateTimeSourceZoneId = ZoneId.of("Asia/Yekaterinburg")
        val currentDateTime = toLocalDateTime(currentDateTimeUtc, dateTimeSourceZoneId)
        val currentTime = currentDateTime.toLocalTime()

        // Throws if the activity's menu items are still null.
        activityViewModel.menuItems!!.forEach { menuItem ->
            val menuItemItems = mutableListOf<UiItem>()
            // A null isTodayAvailable counts as available, and the time window excludes both ends:
            // with fromTime 10:00 and toTime 16:00, a check at exactly 10:00 or 16:00 marks the
            // menu unavailable.
            val isMenuItemAvailable = menuItem.isTodayAvailable != false
                    && currentTime.run { isAfter(menuItem.fromTime) && isBefore(menuItem.toTime) }

            // Menu-level waiting time, matched by this menu's code; category rows use it first.
            val waitingTime = activityViewModel.waitingList
                ?.firstOrNull { it.subCatCode == menuItem.code }
                ?.waitingTime

            menuItem.subMenu?.let { submenu ->
                submenu.forEach { subMenuItem ->
                    val dishItems = mutableListOf<UiItem?>()
                    subMenuItem.dishes.forEach { dish ->
                        val cartItemsList = mutableListOf<RestaurantCartItem>()
                        // The cart list holds the first record matching the dish itself, followed
                        // by one record for each addition found in the cart, matching code against
                        // record id.
                        cartItems?.firstOrNull { it.id == dish.code }?.let { cartItemsList.add(it) }
                        dish.additions?.forEach { dod ->
                            cartItems?.firstOrNull { it.id == dod.code }?.let {
                                cartItemsList.add(it)
                            }
                        }
                        dishItems.add(
                            UiItem.Dish(
                                dish = dish,
                                cartItems = cartItemsList,
                                isAvailable = isMenuItemAvailable
                            )
                        )
                    }
                    if (dishItems.isNotEmpty()) {
                        // Category rows are only added when the menu has more than one submenu;
                        // with a single submenu, its waiting time goes on the header instead.
                        val singleItemOnly = submenu.size > 1

                        if (singleItemOnly) {
                            // Unavailable menus show no waiting time; otherwise the menu-level
                            // value wins and the submenu's own entry is the fallback.
                            val waitingTime = if (isMenuItemAvailable) {
                                waitingTime ?: activityViewModel.waitingList
                                    ?.firstOrNull { it.subCatCode == subMenuItem.code }
                                    ?.waitingTime
                            } else {
                                null
                            }
                            menuItemItems.add(
                                UiItem.Category(
                                    category = subMenuItem,
                                    waiting = waitingTime,
                                    isAvailable = isMenuItemAvailable
                                )
                            )
                        }
                    }
                    // Dishes follow their category row in the flattened list.
                    menuItemItems.addAll(dishItems.filterNotNull())
                }
            }
            // Menus without any dishes get no header at all.
            if (menuItemItems.isNotEmpty()) {
                // Expanded state is read from the previously published list, so a menu appearing
                // for the first time starts collapsed.
                val prevHeaderItem = items.value?.mapNotNull {
                    if (it is UiItem.Header && it.menu.code == menuItem.code) {
                        it
                    } else {
                        null
                    }
                }?.firstOrNull()

                // The header the user just tapped toggles its expanded state
                val isHeaderExpanded = if (prevHeaderItem == null) {
                    false
                } else if (selectedHeader != null
                    && prevHeaderItem.menu.code == selectedHeader!!.menu.code) {
                    // The flip uses the tapped item's own isExpanded, not the copy in the previous
                    // list.
                    !selectedHeader!!.isExpanded
                } else {
                    prevHeaderItem.isExpanded
                }

                val singleSubmenu = menuItem.subMenu?.singleOrNull()

                // The header shows a waiting time only when the menu is available and has exactly
                // one submenu, the case in which the category row is omitted.
                val waitingTimeHeader = if (singleSubmenu != null && isMenuItemAvailable) {
                    activityViewModel.waitingList
                        ?.firstOrNull { it.subCatCode == singleSubmenu.code }
                        ?.waitingTime
                } else {
                    null
                }

                tempItems.add(
                    UiItem.Header(
                        menu = menuItem,
                        waiting = waitingTimeHeader,
                        isExpanded = isHeaderExpanded,
                        isAvailable = isMenuItemAvailable
                    )
                )
                // Collapsed headers hide their categories and dishes, which are still built so
                // that emptiness can decide whether the header appears.
                if (isHeaderExpanded) {
                    tempItems.addAll(menuItemItems)
                }
            }
        }

        // The published list becomes the source of expansion state for the next rebuild; clearing
        // selectedHeader afterwards keeps a later refresh from flipping the same header again.
        items.value = tempItems
        selectedHeader = null
    }
}
