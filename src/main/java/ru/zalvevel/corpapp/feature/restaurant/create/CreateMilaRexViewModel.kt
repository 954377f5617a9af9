/*
 * Backs a restaurant ordering screen. It loads the menu and a waiting-time list from
 * RestaurantApi, keeps an in-memory cart mirrored into RestaurantDao, and publishes load state,
 * total price, waiting minutes and one-shot events through LiveData. fetchMenu is the central
 * path: it annotates the menu, reads cart settings once, checks stored cart rows against the new
 * menu, and recomputes the total and waiting time. Cart mutators change cartItems first, then
 * write each change to the DAO asynchronously, then call recalculateTotal, updateWaitingTime and
 * refreshCartIfStale in that order. The cartSettings setters and recalculateTotal assert non-null
 * values, so they need a completed fetchMenu first.
 */
package ru.zalvevel.corpapp.feature.restaurant.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.time.ZoneId
import java.util.ArrayList
import java.util.UUID
import javax.inject.Inject
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantCartItem
import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantCartSettings
import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantDao
import ru.zalvevel.corpapp.core.network.api.restaurant.CheckRestaurantCartReq
import ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantApi
import ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantDish
import ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantMenuItemResp
import ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantWaitingResp
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.network.LoadState
import ru.zalvevel.slp.util.toLocalDateTime
import timber.log.Timber

/**
 * Work is subscribed on ioScheduler and observed on uiScheduler. LiveData .value setters in
 * subscribe callbacks therefore run on the UI scheduler, while code inside fetchMenu's map runs on
 * the IO one and uses postValue.
 */
@HiltViewModel
class CreateMilaRexViewModel @Inject constructor(
    private val restaurantApi: RestaurantApi,
    private val restaurantDao: RestaurantDao,
    private val currentDateWrapper: CurrentDateWrapper,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
) : AppBaseViewModel() {
    /**
     * Only loadMenu sets this, to PROGRESS and then SUCCESS or ERROR. refreshMenuIfStale leaves it
     * untouched and uses the shared loading flag instead.
     */
    private val _loadState = MutableLiveData<LoadState>()
    val loadState: LiveData<LoadState> = _loadState

    /**
     * Replaced as a whole by each successful fetchMenu. It is null until the first fetch
     * completes, and while it is null every menu lookup finds nothing.
     */
    private var _menuItems: List<RestaurantMenuItemResp>? = null
    val menuItems get() = _menuItems

    private val _refreshEvent = MutableLiveData<EmptyEvent>()
    val refreshEvent: LiveData<EmptyEvent> = _refreshEvent

    /**
     * Delegates to the base class's mutableMessageEvent, so messages posted here reach observers
     * of that shared event.
     */
    private val _messageEvent get() = mutableMessageEvent

    private val _unavailableEvent = MutableLiveData<EmptyEvent>()
    val unavailableEvent: LiveData<EmptyEvent> = _unavailableEvent

    private val _totalPrice = MutableLiveData<Double>()
    val totalPrice: LiveData<Double> = _totalPrice

    private val _waitingMinutes = MutableLiveData<Int?>()
    val waitingMinutes: LiveData<Int?> = _waitingMinutes

    /**
     * Generated once per ViewModel instance, so it stays the same for as long as this instance
     * lives.
     */
    private val _sessionId = UUID.randomUUID().toString()
    val sessionId: String get() = _sessionId

    /**
     * Millisecond timestamps from currentDateWrapper. Zero means "never loaded":
     * refreshMenuIfStale then skips its refresh, and refreshCartIfStale treats the list as old and
     * loads it.
     */
    private var menuUpdatedAt = 0L
    private var waitingListUpdatedAt = 0L
    private var _waitingList: List<RestaurantWaitingResp>? = null
    val waitingList: List<RestaurantWaitingResp>? get() = _waitingList

    /**
     * Each entry is keyed by dish id plus parentId, where an empty parentId marks a top-level
     * dish. fetchMenu replaces the whole list with the stored rows that still resolve in the menu.
     */
    private var cartItems: MutableList<RestaurantCartItem> = mutableListOf()
    private var cartSettings: RestaurantCartSettings? = null
    /**
     * Kept outside addTo so that startCartCheck and checkCartAvailability can cancel an earlier
     * check before starting a new one.
     */
    private var loadDisposable: Disposable? = null
    /**
     * Latches to true on the first unavailable category, so _unavailableEvent fires at most once
     * per ViewModel, even across menu reloads.
     */
    private var hasUnavailableItems = false

    init {
        // Starting here sends the menu request as soon as the ViewModel is created, before any
        // view observes loadState.
        loadMenu()
    }

    fun reloadMenu() {
        loadMenu()
    }

    fun refreshMenuIfStale() {
        val now = currentDateWrapper.getCurrentMillis()
        // The range holds only when more than 30 seconds have passed. With the last update at
        // 100_000, a time of 130_001 refetches and 130_000 does not.
        if (menuUpdatedAt != 0L && now - menuUpdatedAt in 30_001..Long.MAX_VALUE) {
            // A background refresh shows only the loading flag, so the current content stays on
            // screen; errors are only logged.
            fetchMenu(updateCheckingList = false)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { mutableLoading.value = true }
                .doFinally { mutableLoading.value = false }
                .subscribe({}, Timber::d)
                .addTo()
        }
    }

    private fun loadMenu() {
        _loadState.value = LoadState.PROGRESS
        // The Boolean result is ignored here. doOnError sets ERROR before Timber logs the error.
        fetchMenu(updateCheckingList = false)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnError {
                _loadState.value = LoadState.ERROR
            }
            .subscribe({
                _loadState.value = LoadState.SUCCESS
            }, Timber::d)
            .addTo()
    }

    /**
     * The !! on cartSettings requires a completed fetchMenu. Each change is persisted immediately
     * through saveCartSettings.
     */
    fun setPickupFlag(isSalary: Boolean) {
        cartSettings!!.isSalary = isSalary
        saveCartSettings()
    }

    fun setDeliveryFlag(onPlace: Boolean) {
        cartSettings!!.onPlace = onPlace
        saveCartSettings()
    }

    /**
     * The variant is stored twice: on the matching cart item, if present, and in
     * cartSettings.ingredients. incrementCartItem later uses the second copy as the default for
     * newly added dishes.
     */
    fun setIngredientVariant(dishId: String, ingredientId: String, variantId: String) {
        // Matches by dish id only, so the first row with that id is changed, whatever its parent.
        cartItems.firstOrNull { it.id == dishId }?.let { cartItem ->
            if (cartItem.ingredients == null) {
                cartItem.ingredients = mutableMapOf()
            }
            cartItem.ingredients!![ingredientId] = variantId
            updateCartItem(cartItem)
        }
        if (cartSettings!!.ingredients == null) {
            cartSettings!!.ingredients = mutableMapOf()
        }
        cartSettings!!.ingredients!![ingredientId] = variantId
        saveCartSettings()
    }

    fun incrementCartItem(dishId: String, parentId: String? = null) {
        // With parentId, both id and parent must match. Without it, the first row with that id is
        // taken, whatever its parent.
        val cartItem = if (parentId != null) {
            cartItems.firstOrNull { it.id == dishId && it.parentId == parentId }
        } else {
            cartItems.firstOrNull { it.id == dishId }
        }
        if (cartItem != null) {
            // Quantity is capped at 10: an eleventh increment returns with no write and no
            // recalculation.
            if (cartItem.quantity >= 10) return
            cartItem.quantity = cartItem.quantity + 1
            updateCartItem(cartItem)
        } else {
            val restaurantDish = findDishById(dishId, parentId)
            val ingredients = restaurantDish?.ingredients
            // Each ingredient gets the variant remembered in cartSettings, or else its first
            // variant. Ingredients sauce and size with settings {sauce=v2} give {sauce=v2,
            // size=first size variant}. map stays null for an empty ingredient list. first()
            // throws when an ingredient has no variants and no remembered choice.
            val ingredientsMap = if (restaurantDish != null && ingredients != null) {
                var map: MutableMap<String, String>? = null
                ingredients.forEach { ingredient ->
                    val ingredientsMap = map ?: mutableMapOf<String, String>().also { map = it }
                    val variantId =
                        cartSettings!!.ingredients?.get(ingredient.id)
                            ?: ingredient.variants.first().id
                    ingredientsMap[ingredient.id] = variantId
                }
                map
            } else {
                null
            }
            // New rows start at quantity 1, and top-level dishes get "" as parentId, the
            // empty-means-none form used across this class.
            val newCartItem =
                RestaurantCartItem(
                    dishId,
                    parentId ?: "",
                    1,
                    ingredientsMap,
                )
            cartItems.add(newCartItem)
            updateCartItem(newCartItem)

            // A dish with packaging also puts that packaging into the cart once
            restaurantDish
                ?.pack
                ?.id
                ?.let {
                    // A row with that id under any parent counts, so a shared pack is added only
                    // once and stays at quantity 1 as more such dishes are added.
                    val isExist = cartItems.any { cartItem -> cartItem.id == it }
                    if (isExist.not()) {
                        val packItem = RestaurantCartItem(it, "", 1, null)
                        cartItems.add(packItem)
                        updateCartItem(packItem)
                    } else {
                        // This early exit runs the same three refresh steps as the end of the
                        // method, so both paths leave the total and waiting time current.
                        recalculateTotal()
                        updateWaitingTime()
                        refreshCartIfStale()
                        return
                    }
                }
        }
        recalculateTotal()
        updateWaitingTime()
        refreshCartIfStale()
    }

    fun decrementCartItem(dishId: String, parentId: String? = null) {
        val cartItem = if (parentId != null) {
            cartItems.firstOrNull { it.id == dishId && it.parentId == parentId }
        } else {
            cartItems.firstOrNull { it.id == dishId }
        } ?: return
        // Above one, the quantity just decreases. At one, the row is removed from memory and
        // passed to updateStatus in the DAO.
        if (cartItem.quantity > 1) {
            cartItem.quantity = cartItem.quantity - 1
            updateCartItem(cartItem)
        } else {
            if (parentId != null) {
                cartItems.removeAll { it.id == dishId && it.parentId == parentId }
            } else {
                cartItems.removeAll { it.id == dishId }
            }
            deleteCartItem(dishId, parentId)

            // Removing a top-level dish also removes its children's rows, the ones with one of its
            // children's ids and its id as parentId, both in memory and in the DAO. Pack rows are
            // not touched.
            if (parentId == null) {
                findDishById(dishId)?.let {
                    it.children?.forEach { item ->
                        cartItems.removeAll { cartItem ->
                            cartItem.id == item.id && cartItem.parentId == it.id
                        }
                        deleteCartItem(item.id, it.id)
                    }
                }
            }
        }
        recalculateTotal()
        updateWaitingTime()
        refreshCartIfStale()
    }

    private fun updateCartItem(restaurantCartItem: RestaurantCartItem) {
        // Fire-and-forget. The same call serves new rows and changed quantities or ingredients.
        restaurantDao.insertCartItem(restaurantCartItem)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({}, Timber::d)
            .addTo()
    }

    private fun deleteCartItem(dishId: String, parentId: String?) {
        // Removal goes through updateStatus, with a null parentId sent as "" to match how rows are
        // stored.
        restaurantDao.updateStatus(dishId, parentId.orEmpty())
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({}, Timber::d)
            .addTo()
    }

    fun setComment(comment: String) {
        cartSettings!!.comment = comment
        saveCartSettings()
    }

    /**
     * Unlike decrementCartItem, this removes the row whatever its quantity, with the same child
     * cleanup for top-level dishes.
     */
    fun removeCartItem(dishId: String, parentId: String?) {
        if (parentId != null) {
            this.cartItems.removeAll { it.id == dishId && it.parentId == parentId }
        } else {
            this.cartItems.removeAll { it.id == dishId }
        }

        deleteCartItem(dishId, parentId)

        if (parentId == null) {
            findDishById(dishId, parentId)?.let {
                it.children?.forEach { item ->
                    this.cartItems.removeAll { cartItem ->
                        cartItem.id == item.id && cartItem.parentId == it.id
                    }
                    deleteCartItem(item.id, it.id)
                }
            }
        }

        recalculateTotal()
        updateWaitingTime()
        refreshCartIfStale()
    }

    fun startCartCheck() {
        // The result value is discarded and errors are only logged. Callers see the effect only
        // through the LiveData that a menu reload updates.
        loadDisposable?.dispose()
        checkCartAvailability()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { mutableLoading.value = true }
            .doFinally { mutableLoading.value = false }
            .subscribe({}, Timber::d)
            .also { loadDisposable = it }
    }

    /**
     * Sums price times quantity. A 250.0 dish times 2 plus a 30.0 pack times 1 gives 530.0. The !!
     * requires every row to resolve in the current menu; fetchMenu keeps only such rows before
     * calling this.
     */
    private fun recalculateTotal() {
        var sum = 0.0
        cartItems.forEach { item ->
            val restaurantDish = findDishById(item.id, item.parentId.ifEmpty { null })!!
            sum += restaurantDish.price * item.quantity
        }
        // postValue lets this run on fetchMenu's IO thread as well as the UI thread.
        _totalPrice.postValue(sum)
    }

    private fun updateWaitingTime() {
        val list = _waitingList
        val menu = _menuItems

        if (list.isNullOrEmpty() || cartItems.isEmpty() || menu.isNullOrEmpty()) {
            _waitingMinutes.postValue(null)
            return
        }

        // The longest waiting time among the menus that have dishes in the cart
        var result: RestaurantWaitingResp? = null
        // A category-level entry applies to all of that category's groups; otherwise each group
        // looks up its own entry. Only the groups' direct dishes are compared with cart ids.
        menu.forEach { categoryResponse ->
            val categoryWaiting = list.find { it.menuId == categoryResponse.id }
            categoryResponse.subMenus?.forEach { group ->
                val groupWaiting = categoryWaiting ?: list.find { it.menuId == group.id }

                // A group replaces result only if its wait is longer and one of its dishes is in
                // the cart. Cart dishes in groups of 15 and 25 minutes give 25.
                if (groupWaiting != null && (result == null || groupWaiting.minutes > result!!.minutes)) {
                    group.dishes.forEach { dish ->
                        if (cartItems.any { it.id == dish.id }) {
                            result = groupWaiting
                        }
                    }
                }
            }
        }

        _waitingMinutes.postValue(result?.minutes)
    }

    /**
     * Builds the request from all cart dish ids and all chosen variant ids, duplicates included.
     */
    fun checkCartAvailability(): Single<Boolean> {
        loadDisposable?.dispose()
        // An empty cart completes with true and sends no request.
        if (cartItems.isEmpty()) {
            return Single.just(true)
        }

        val dishIds = ArrayList<String>(cartItems.map { it.id })
        val ingredientIds = cartItems.fold(ArrayList<String>()) { acc, item ->
            item.ingredients?.forEach { acc.add(it.value) }
            acc
        }
        return restaurantApi
            .checkCart(request = CheckRestaurantCartReq(dishIds, ingredientIds))
            .flatMap { response ->
                val unavailableDishes = response.dishes.orEmpty()
                val unavailableIngredients = response.ingredients.orEmpty()
                // When both response lists match the sent lists in size, the result is true.
                // Otherwise the menu is refetched and its result becomes this one.
                if (dishIds.size == unavailableDishes.size &&
                    ingredientIds.size == unavailableIngredients.size
                ) {
                    Single.just(true)
                } else {
                    fetchMenu(updateCheckingList = false)
                }
            }
    }

    private fun refreshCartIfStale() {
        val now = currentDateWrapper.getCurrentMillis()
        // Limits waiting-list requests to one per 60 seconds. With the last load at 10_000, a time
        // of 69_999 returns early.
        if (now - waitingListUpdatedAt < 60_000) return

        loadWaitingList()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({
                // Runs even after an API failure, because loadWaitingList turns errors into an
                // empty list.
                _refreshEvent.value = EmptyEvent()
                updateWaitingTime()
            }, Timber::d)
            .addTo()
    }

    private fun loadWaitingList(): Completable {
        return restaurantApi
            .getWaitingList()
            .onErrorReturnItem(emptyList())
            .doOnSuccess {
                waitingListUpdatedAt = currentDateWrapper.getCurrentMillis()
                _waitingList = it
            }
            .ignoreElement()
    }

    /**
     * The whole body runs inside map, so its blocking calls run on the thread the subscriber
     * chose; in this class that is ioScheduler.
     */
    fun fetchMenu(updateCheckingList: Boolean = false): Single<Boolean> {
        return restaurantApi
            .getMenu()
            .map { menu ->
                runCatching {
                    // The waiting list is loaded synchronously before the menu is stored. A
                    // failure is logged and processing continues.
                    loadWaitingList().blockingAwait()
                }.onFailure(Timber::d)
                menu.forEach { category ->
                    if (hasUnavailableItems.not() && category.isAvailable == false) {
                        hasUnavailableItems = true
                        _unavailableEvent.postValue(EmptyEvent())
                    }

                    category.subMenus?.forEach { dishGroup ->
                        dishGroup.dishes.forEach {
                            // Each child gets a back-reference to its parent dish. Each dish takes
                            // its group's isSpecial flag, with null counting as false.
                            it.children?.forEach { child ->
                                child.parent = it
                            }
                            it.isSpecial = dishGroup.isSpecial ?: false
                        }
                    }
                    // Non-null only when the category has exactly one sub-menu with a non-blank
                    // name.
                    category.singleSubMenuName =
                        category
                            .subMenus
                            ?.singleOrNull()
                            ?.name
                            ?.takeIf(String::isNotBlank)
                }
                // Must be set before the reconciliation below, because findDishById and
                // recalculateTotal read it.
                _menuItems = menu
                // Settings are read once per ViewModel, with a default when no record is stored.
                // onPlace and isSalary are reset to null and written back, so they do not carry
                // over, while the comment and ingredients do.
                if (cartSettings == null) {
                    cartSettings = restaurantDao.findLastRecord()
                        .toSingle(RestaurantCartSettings.createDefault())
                        .blockingGet()
                    if (cartSettings!!.onPlace != null || cartSettings!!.isSalary != null) {
                        cartSettings!!.onPlace = null
                        cartSettings!!.isSalary = null
                        restaurantDao.insertCartSettings(cartSettings!!).blockingAwait()
                    }
                }

                // Takes the first emitted snapshot of the stored cart rows.
                val allRecords = restaurantDao.observeRecords().blockingFirst()
                val validItems = mutableListOf<RestaurantCartItem>()
                val invalidItems = mutableListOf<RestaurantCartItem>()
                var isUpdated = false
                allRecords.forEach { item ->
                    val restaurantDish = findDishById(item.id, item.parentId.ifEmpty { null })
                    if (restaurantDish != null) {
                        validItems.add(item)
                        val excludedIngridients = mutableListOf<String>()
                        val defaultIngredientsValues = mutableMapOf<String, String>()
                        // Ingredients no longer on the dish are dropped. A chosen variant no
                        // longer offered becomes the ingredient's first variant, so {sauce=v9},
                        // with sauce now offering v1 and v2, becomes {sauce=v1}.
                        item.ingredients?.forEach { (ingridientId, ingridientVariantId) ->
                            val existingIngredientVariant =
                                restaurantDish.ingredients?.find { dishIngredient ->
                                    dishIngredient.id == ingridientId
                                }
                            if (existingIngredientVariant != null) {
                                val existingVariantValue =
                                    existingIngredientVariant.variants.find { variant ->
                                        variant.id == ingridientVariantId
                                    }
                                if (existingVariantValue == null) {
                                    existingIngredientVariant.variants.firstOrNull()?.let { variant ->
                                        defaultIngredientsValues.put(ingridientId, variant.id)
                                    }
                                }
                            } else {
                                excludedIngridients.add(ingridientId)
                            }
                        }

                        excludedIngridients.forEach { ingredientId ->
                            item.ingredients?.remove(ingredientId)
                        }

                        defaultIngredientsValues.forEach { (ingredientId, valueId) ->
                            item.ingredients?.put(ingredientId, valueId)
                        }
                        // Only changed rows are rewritten, and they set isUpdated.
                        if (excludedIngridients.isNotEmpty() ||
                            defaultIngredientsValues.isNotEmpty()
                        ) {
                            restaurantDao.insertCartItem(item).blockingAwait()
                            isUpdated = true
                        }
                    } else {
                        invalidItems.add(item)
                    }
                }
                // Rows that no longer resolve are passed to updateStatus and left out of
                // cartItems. One message covers all of them.
                if (invalidItems.isNotEmpty()) {
                    invalidItems.forEach { item ->
                        restaurantDao.updateStatus(item.id, item.parentId).blockingAwait()
                    }
                    val messageResource =
                        stringResources.getString(R.string.unavailable_items_removed)
                    _messageEvent.postValue(ContentEvent(messageResource))
                }

                if (isUpdated) {
                    val messageResource = stringResources.getString(R.string.values_updated)
                    _messageEvent.postValue(ContentEvent(messageResource))
                }
                cartItems = validItems
                recalculateTotal()
                updateWaitingTime()
                menuUpdatedAt = currentDateWrapper.getCurrentMillis()
                // True only when nothing was removed or altered; checkCartAvailability passes this
                // on.
                invalidItems.isEmpty() && !isUpdated
            }
    }

    /**
     * Returns the first match in menu order: either a child with dishId under the dish whose id
     * equals a non-empty parentId, or any top-level dish whose id equals dishId. An empty parentId
     * counts as none, which suits stored rows.
     */
    fun findDishById(dishId: String, parentId: String? = null): RestaurantDish? {
        _menuItems?.forEach { category ->
            category.subMenus?.forEach { group ->
                group.dishes.forEach { dish ->
                    if (!parentId.isNullOrEmpty() && dish.id == parentId) {
                        dish.children?.find { it.id == dishId }?.let { return it }
                    } else if (dish.id == dishId) {
                        return dish
                    }
                }
            }
        }
        return null
    }

    /**
     * True when any id is a top-level dish of a category with isSeparate true, null counting as
     * false. An empty list or a missing menu gives false.
     */
    fun containsSeparateMenuDishes(dishesIds: List<String>): Boolean {
        val menu = _menuItems
        if (menu != null && dishesIds.isNotEmpty()) {
            menu.forEach { category ->
                if ((category.isSeparate ?: false) && category.subMenus != null) {
                    category.subMenus!!.forEach { group ->
                        group.dishes.forEach { dish ->
                            if (dishesIds.contains(dish.id)) {
                                return true
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    override fun onCleared() {
        super.onCleared()
        // loadDisposable is not registered through addTo, so it is disposed here explicitly.
        loadDisposable?.dispose()
    }

    /**
     * Writes the whole settings object, fire-and-forget. It needs cartSettings to be non-null.
     */
    private fun saveCartSettings() {
        restaurantDao
            .insertCartSettings(cartSettings!!)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({}, Timber::d)
            .addTo()
    }

    /**
     * Only the first available category that contains the dish decides the result, using the same
     * lookup rule as findDishById.
     */
    fun isDishAvailableNow(dishId: String, parentId: String?): Boolean {
        val menu = _menuItems ?: return false

        for (category in menu) {
            // Categories are scanned in order, and unavailable ones are skipped, so a dish found
            // only in those gives false.
            if (category.isAvailable == false) {
                continue
            }
            val dish =
                category
                    .subMenus
                    ?.flatMap { it.dishes }
                    ?.firstNotNullOfOrNull {
                        if (!parentId.isNullOrEmpty() && it.id == parentId) {
                            it.children?.find { it.id == dishId }
                        } else if (it.id == dishId) {
                            it
                        } else {
                            null
                        }
                    }
            if (dish != null) {
                // The current time is taken in the Asia/Yekaterinburg zone. Both comparisons are
                // strict, so with timeFrom 10:00 and timeTo 22:00, exactly 10:00 gives false and
                // 10:00:01 gives true.
                val now =
                    currentDateWrapper.getCurrentMillis()
                        .toLocalDateTime(ZoneId.of("Asia/Yekaterinburg"))
                        .toLocalTime()
                val afterStart = now.isAfter(category.timeFrom)
                val beforeEnd = now.isBefore(category.timeTo)

                return afterStart && beforeEnd
            }
        }

        return false
    }
}
