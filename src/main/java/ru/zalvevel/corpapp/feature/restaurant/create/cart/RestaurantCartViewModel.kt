/*
 * Backs the restaurant order cart. It watches the stored cart items and cart settings in
 * RestaurantDao. It resolves each item to a dish through the activity view model and builds a
 * sorted dish list with availability flags. On submit, it turns that list into a CreateMilaRexReq.
 * load must run first: rebuildUiItems needs cartItems to be set, and submitOrder needs
 * settingsData to hold a value. After the activity view model's cart check returns true, the
 * record is sent, the stored cart is deleted and the saved settings are reset.
 */
package ru.zalvevel.corpapp.feature.restaurant.create.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import javax.inject.Named
import retrofit2.HttpException
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantCartItem
import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantCartSettings
import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantDao
import ru.zalvevel.corpapp.core.model.restaurant.PaymentType
import ru.zalvevel.corpapp.core.network.api.restaurant.CreateMilaRexReq
import ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantApi
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.restaurant.UiItem
import ru.zalvevel.corpapp.feature.restaurant.create.CreateMilaRexViewModel
import ru.zalvevel.corpapp.feature.restaurant.record.RestaurantRecordsUpdater
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.ui.DialogData
import timber.log.Timber

/**
 * Built through AssistedFactory because activityViewModel is passed in at creation time, while the
 * remaining dependencies come from injection.
 */
class RestaurantCartViewModel @AssistedInject constructor(
    @Assisted private val activityViewModel: CreateMilaRexViewModel,
    private val restaurantApi: RestaurantApi,
    private val restaurantDao: RestaurantDao,
    private val recordsUpdater: RestaurantRecordsUpdater,
    @Named("io") private val ioScheduler: Scheduler,
    @Named("ui") private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    private val _itemsData = MutableLiveData<List<UiItem.Dish>>()
    private val _settingsData = MutableLiveData<RestaurantCartSettings>()
    private val _submitEnabledData = MutableLiveData(false)
    private val _noOrderEvent = MutableLiveData<EmptyEvent>()

    val settingsData: LiveData<RestaurantCartSettings> get() = _settingsData
    val itemsData: LiveData<List<UiItem.Dish>> = _itemsData
    private val _closeEvent = MutableLiveData<EmptyEvent>()
    val closeEvent: LiveData<EmptyEvent> = _closeEvent
    val submitEnabledData: LiveData<Boolean> = _submitEnabledData
    val noOrderEvent: LiveData<EmptyEvent> = _noOrderEvent

    /**
     * Stays null until the first cart emission, so the first rebuild can be told apart from later
     * ones.
     */
    private var cartItems: List<RestaurantCartItem>? = null
    /**
     * Held apart from addDisposable so submitOrder can stop it before deleting the cart, and so
     * onCleared must dispose it by hand.
     */
    private var subscription: Disposable? = null
    /**
     * Blocks repeated submits. Every early return resets it, and so does the finishing step of the
     * submit chain.
     */
    private var isSubmitting = false

    /**
     * Rebuilds first, so availability comes from the activity view model's current state rather
     * than from the last emission. It returns false and shows a dialog if any item is unavailable.
     */
    private fun validateCart(): Boolean {
        rebuildUiItems()
        val allAvailable = _itemsData.value!!.all { it.available }
        if (!allAvailable) {
            dialogLiveData.p(
                DialogData(
                    title = stringResources.getString(R.string.restaurant_temporarily_unavailable),
                    message = stringResources.getString(R.string.you_need_to_exclude_some_positions_from_the_menu)
                )
            )
        }
        return allAvailable
    }

    /**
     * Matches only an HTTP 409 response; submitOrder passes it as a predicate in its error
     * handling.
     */
    private fun isConflictError(e: Throwable): Boolean = e is HttpException && e.code() == 409

    private fun handleSubmitError(e: Throwable) {
        showError(e, false)
    }

    fun load() {
        subscribeToCartItems()
        subscribeToSettings()
        activityViewModel.startCartCheck()
    }

    private fun subscribeToCartItems() {
        subscription = restaurantDao.observeRecords()
            .N(ioScheduler)
            .z(uiScheduler)
            .subscribe(
                { items ->
                    val isFirstLoad = cartItems == null
                    cartItems = items
                    rebuildUiItems()
                    // Only the first emission updates the selected dishes, so later cart edits do
                    // not set the flags again.
                    if (isFirstLoad) {
                        updateSelectedDishes()
                    }
                },
                { Timber.d(it) }
            )
    }

    private fun updateSelectedDishes() {
        val items = cartItems ?: return
        // Sets both delivery and pickup flags when any stored cart id is one the activity view
        // model already knows.
        if (activityViewModel.containsAnyDish(items.map { it.id })) {
            activityViewModel.setDeliveryFlag(true)
            activityViewModel.setPickupFlag(true)
        }
    }

    private fun subscribeToSettings() {
        addDisposable(
            restaurantDao.observeItems()
                .N(ioScheduler)
                .z(uiScheduler)
                .subscribe(
                    { items ->
                        _settingsData.p(items.firstOrNull() ?: RestaurantCartSettings.empty)
                    },
                    { Timber.d(it) }
                )
        )
    }

    fun submitOrder() {
        if (isSubmitting) return
        isSubmitting = true
        // Read once, so every check below and the request itself use the same settings object.
        val settings = _settingsData.value!!
        if (settings.onPlace == null) {
            dialogLiveData.p(
                DialogData(
                    title = stringResources.getString(R.string.specify_the_place_of_service),
                    message = stringResources.getString(R.string.restaurant_record_error)
                )
            )
            isSubmitting = false
            return
        }

        if (settings.isSalary == null) {
            dialogLiveData.p(
                DialogData(
                    title = stringResources.getString(R.string.restaurant_record_need_payment_method),
                    message = stringResources.getString(R.string.restaurant_record_error)
                )
            )
            isSubmitting = false
            return
        }

        // Runs after the settings checks, so a missing place of service or payment method is
        // reported before availability.
        if (!validateCart()) {
            isSubmitting = false
            return
        }

        // Each UiItem holds exactly one cart item, so first() is that item. Roots become top-level
        // dishes, and additions attach to the root whose cart id equals their parent code. For
        // example, root "A" with two additions under "A" gives one dish with two additions. A root
        // with no additions gets null through ifEmpty.
        val dishes = _itemsData.value!!
            .filter { it.dish.parent == null }
            .map { item ->
                val dish = item.cartItems!!.first() as RestaurantCartItem
                CreateMilaRexReq.Dish(
                    code = dish.id,
                    quantity = dish.quantity,
                    ingredients = dish.ingredients?.values?.map {
                        CreateMilaRexReq.Dish.Ingredient(
                            code = it,
                            quantity = 1
                        )
                    },
                    additions = _itemsData.value!!
                        .filter { i -> i.dish.parent?.code == dish.id }
                        .ifEmpty { null }
                        ?.map {
                            val addition = it.cartItems!!.first() as RestaurantCartItem
                            CreateMilaRexReq.Dish(
                                code = addition.id,
                                quantity = addition.quantity,
                                ingredients = null,
                                additions = null
                            )
                        }
                )
            }

        val req = CreateMilaRexReq(
            isSalary = settings.isSalary!!,
            paymentType = if (settings.isSalary!!) {
                PaymentType.SALARY
            } else {
                PaymentType.CASH
            },
            onPlace = settings.onPlace!!,
            comment = settings.comment,
            dishes = dishes
        )

        // Keeps the availability result so the later steps know whether a record was actually
        // sent.
        var submitted = false

        addDisposable(
            activityViewModel.checkCartAvailability()
                .o {
                    submitted = it
                    if (it) {
                        restaurantApi.createRecord(
                            sessionId = activityViewModel.sessionId,
                            restaurantOrder = req
                        )
                    } else {
                        // If the check is false, no request is made, and the steps gated on
                        // submitted leave the cart and settings untouched.
                        Completable.g()
                    }
                }
                .b(recordsUpdater.update().u())
                .m {
                    if (submitted) {
                        // Stopped before the delete, so the emptied cart is not delivered back
                        // into rebuildUiItems.
                        subscription?.dispose()
                        restaurantDao.deleteAllCart()
                        // The shared settings object is changed in place and then saved, so place,
                        // payment and comment must be chosen again for the next order.
                        _settingsData.value!!.comment = null
                        _settingsData.value!!.onPlace = null
                        _settingsData.value!!.isSalary = null
                        restaurantDao.insertCartSettings(
                            _settingsData.value!!
                        ).e()

                        analytics.reportMessage(
                            message = "MilaRex created: $req",
                            tag = "RestCartVM"
                        )
                    }
                }
                .z(ioScheduler)
                .t(uiScheduler)
                .doOnSubscribe {
                    mutableLoading.p(true)
                }
                .l {
                    isSubmitting = false
                    mutableLoading.p(false)
                }
                .v(::isConflictError)
                .n(::handleSubmitError)
                .subscribe(
                    {
                        // A successful run with nothing submitted shows nothing.
                        if (submitted) {
                            // When waitingMinutes holds a value, the no-order event is raised
                            // instead of the success message and close.
                            if (activityViewModel.waitingMinutes.value != null) {
                                _noOrderEvent.p(EmptyEvent())
                            } else {
                                mutableMessageEvent.p(
                                    ContentEvent(stringResources.getString(R.string.restaurant_is_ordered))
                                )
                                _closeEvent.p(EmptyEvent())
                            }
                        }
                    },
                    {
                        Timber.d(it)
                    }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // This cart subscription is not registered through addDisposable, so it is disposed here.
        subscription?.dispose()
    }

    private fun rebuildUiItems() {
        // Every cart item must resolve to a dish, or !! throws. An empty parentId becomes null,
        // which marks a root dish.
        val itemsList = cartItems!!.map {
            val dish = activityViewModel.findDishById(
                dishId = it.id,
                parentId = it.parentId.ifEmpty { null }
            )!!
            val available = activityViewModel.isDishAvailableNow(
                dishId = dish.code, parentId = it.parentId.ifEmpty { null }
            )

            UiItem.Dish(
                dish = dish,
                cartItems = listOf(it),
                isAvailable = available
            )
        }

        val sortedRoots = itemsList
            .filter { it.dish.parent == null }
            .sortedBy { it.dish.name }

        // Additions are placed right after the dish they belong to
        val filteredList = sortedRoots
            .let {
                // Equal sizes mean there are no additions, so the sorted roots are used as they
                // are.
                if (it.size == itemsList.size) {
                    it
                } else {
                    val newItemsList = mutableListOf<UiItem.Dish>()
                    it.forEach { parentItem ->
                        newItemsList.add(parentItem)
                        newItemsList.addAll(
                            parentItem.dish.additions?.mapNotNull { addition ->
                                itemsList.find {
                                    it.dish.code == addition.code &&
                                        it.dish.parent?.code == parentItem.dish.code
                                }
                            }?.sortedBy { it.dish.name } ?: emptyList()
                        )
                    }
                    newItemsList.toList()
                }
            }

        _itemsData.p(filteredList)

        // Checks only the roots, using the dish model's own isAvailable rather than the value
        // computed above.
        val anyNotAvailable = sortedRoots.any { !it.dish.isAvailable }

        if (anyNotAvailable) {
            _submitEnabledData.p(false)
            if (_settingsData.value != null) {
                // Passes the same settings object back to _settingsData, so settings observers get
                // it again after the list changes.
                _settingsData.p(_settingsData.value)
            }
        } else {
            // When every root dish is take-away only (isSpecial, copied from its group by the
            // activity view model), a stored onPlace of true is reset to null and saved, so
            // submitOrder asks for the place of service again.
            if (_settingsData.value?.onPlace == true && sortedRoots.all { it.dish.isSpecial }) {
                _submitEnabledData.p(true)
                _settingsData.value!!.onPlace = null
                // The changed settings are saved to the DAO as well, so the reset survives the
                // next settings emission.
                addDisposable(
                    restaurantDao.insertCartSettings(_settingsData.value!!)
                        .z(ioScheduler)
                        .subscribe({}, { Timber.d(it) })
                )
            } else {
                _submitEnabledData.p(true)
                if (_settingsData.value != null) {
                    _settingsData.p(_settingsData.value)
                }
            }
        }
    }

    /**
     * Lets dependency injection build the view model while the caller supplies the activity view
     * model.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(activityViewModel: CreateMilaRexViewModel): RestaurantCartViewModel
    }

    companion object {
        fun provideFactory(
            factory: AssistedFactory,
            activityViewModel: CreateMilaRexViewModel
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {

            // The requested class is ignored and a RestaurantCartViewModel is always returned, so
            // this factory is only valid for that class.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(aClass: Class<T>): T =
                factory.create(activityViewModel) as T
        }
    }
}
