/*
 * Backs a single-dish screen. loadDish takes the dish from the activity-level
 * CreateMilaRexViewModel, then subscribes to cart records and cart settings from RestaurantDao.
 * Both streams work on the io scheduler and deliver on the ui scheduler. There they update the
 * shared fields dish, cartItems and cartSettings and republish LiveData: one UiItem.Dish for the
 * dish itself and a list for its additions. Subscriptions go to addDisposable.
 */
package ru.zalvevel.corpapp.feature.restaurant.create.dish

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Scheduler
import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantCartItem
import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantCartSettings
import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantDao
import ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantDish
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.restaurant.UiItem
import ru.zalvevel.corpapp.feature.restaurant.create.CreateMilaRexViewModel
import timber.log.Timber

/**
 * @see CreateMilaRexViewModel
 */
class RestaurantDishViewModel @AssistedInject constructor(
    @Assisted private val dishIdWrapper: DishId,
    @Assisted private val parentDishId: String?,

    @Assisted private val activityViewModel: CreateMilaRexViewModel,
    private val restaurantDao: RestaurantDao,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
) : AppBaseViewModel() {
    private var dish: RestaurantDish? = null
    private var cartItems: List<RestaurantCartItem>? = null
    /**
     * Read on the io thread inside observeCartItems' map and written on the ui thread.
     */
    @Volatile
    private var cartSettings: RestaurantCartSettings? = null

    private val dishMutableLiveData = MutableLiveData<UiItem.Dish>()
    private val dishesMutableLiveData = MutableLiveData<List<UiItem.Dish>?>()

    val dishLiveData: LiveData<UiItem.Dish>
        get() = dishMutableLiveData

    val dishesLiveData: LiveData<List<UiItem.Dish>?>
        get() = dishesMutableLiveData

    private val dishId: String
        get() = dishIdWrapper.value

    fun loadDish() {
        dish = activityViewModel.findDishById(dishId, parentDishId)
        observeCartItems()
        observeCartSettings()
    }

    /**
     * Returns null until one of the two streams has delivered settings.
     */
    fun getCartSettings() = cartSettings

    companion object {
        fun provideFactory(
            factory: AssistedFactory,
            dishId: String,
            parentDishId: String?,
            activityViewModel: CreateMilaRexViewModel,
        ): ViewModelProvider.Factory {
            // Ignores modelClass and always returns the assisted-built RestaurantDishViewModel,
            // wrapping the raw id in DishId.
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(
                    modelClass: Class<T>
                ): T = factory.create(
                    dishId = DishId(dishId),
                    parentDishId = parentDishId,
                    activityViewModel = activityViewModel,
                ) as T
            }
        }
    }

    private fun observeCartItems() {
        restaurantDao.observeRecords()
            .map { records ->
                // Runs on the io scheduler, so blocking is allowed here. Settings load only if
                // observeCartSettings has not set them yet, with a default when none are stored;
                // they are applied on the ui scheduler.
                records to if (cartSettings == null) {
                    restaurantDao.findCartSettings()
                        .defaultIfEmpty(RestaurantCartSettings.createDefault())
                        .blockingGet()
                } else {
                    null
                }
            }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({ (records, loadedSettings) ->
                if (cartSettings == null) {
                    cartSettings = loadedSettings
                }
                // An empty record list is stored as null, so the lookups in the rebuilds treat it
                // as no cart.
                cartItems = records.takeIf { it.isEmpty() == false }
                rebuildDishItem()
                rebuildDishList()
            }, { err ->
                Timber.d(err)
            })
            .let { addDisposable(it) }
    }

    private fun observeCartSettings() {
        restaurantDao.findLastRecord()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({ records ->
                cartSettings = records.firstOrNull() ?: RestaurantCartSettings.createDefault()
                // Only the dish item is rebuilt here, because the additions list does not read
                // cartSettings.
                rebuildDishItem()
            }) { throwable -> Timber.d(throwable) }
            .let { addDisposable(it) }
    }

    private fun rebuildDishList() {
        // Each addition is matched to a cart record whose id equals the addition's code and whose
        // parentId is this dish's id. Additions copy the main item's isChecked, so rebuildDishItem
        // must run first, as it does in observeCartItems. Null additions publish null.
        dishesMutableLiveData.value = dish!!.additions?.map { dish ->
            UiItem.Dish(
                dish = dish,
                cartItems = cartItems
                    ?.firstOrNull { it.id == dish.code && it.parentId == dishId }
                    ?.let { listOf(it) },
                isChecked = dishMutableLiveData.value?.isChecked ?: false,
            )
        }
    }

    private fun rebuildDishItem() {
        dishMutableLiveData.value = UiItem.Dish(
            dish = dish!!,
            cartItems = cartItems?.firstOrNull { item ->
                if (parentDishId != null) {
                    item.id == dishId && item.parentId == parentDishId
                } else {
                    item.id == dishId
                }
            }?.let { listOf(it) },
            isChecked = activityViewModel.isDishAvailableNow(dishId, parentDishId)
        )
    }

    /**
     * Gives dishId its own type, distinct from the String parentDishId. Dagger assisted injection
     * requires assisted parameters of the same type to carry distinct identifiers.
     */
    data class DishId(val value: String)

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            dishId: DishId,
            parentDishId: String?,

            activityViewModel: CreateMilaRexViewModel,
        ): RestaurantDishViewModel
    }
}
