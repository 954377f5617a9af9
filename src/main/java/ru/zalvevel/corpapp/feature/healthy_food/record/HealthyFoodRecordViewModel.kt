/*
 * Backs the screen for one saved healthy-food record. It loads the record from the local DAO,
 * refreshes menu data through the menu updater, merges the fresh item lists into the record's
 * menus and flattens them into UiItem rows. Reviews for the record are collected as a flow for the
 * view model's lifetime. A confirmed delete calls the API and then removes local data. The menus
 * list and the expanded ids are shared state read by updateUiItems, which must run again after
 * either changes.
 */
package ru.zalvevel.corpapp.feature.healthy_food.record

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Scheduler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import retrofit2.HttpException
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodDao
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodRecord
import ru.zalvevel.corpapp.core.database.dao.review.Review
import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodMenuResp
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi
import ru.zalvevel.corpapp.core.storage.items.TokensStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.healthy_food.toRecordMenuItem
import ru.zalvevel.corpapp.feature.healthy_food.create_records.HealthyFoodMenuUpdater
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.ui.DialogData
import timber.log.Timber

class HealthyFoodRecordViewModel @AssistedInject constructor(
    @Assisted private val recordId: Long,
    private val menuUpdater: HealthyFoodMenuUpdater,
    private val tokensStorage: TokensStorage,
    private val healthyFoodDao: HealthyFoodDao,
    private val reviewsDao: ReviewsDao,
    private val simaTeamApi: SimaTeamApi,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
) : AppBaseViewModel() {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {

        fun create(
            recordId: Long
        ): HealthyFoodRecordViewModel
    }

    companion object {

        /**
         * Builds a factory that ignores the requested class and always creates this view model
         * with the given record id, so the unchecked cast holds only when this type is requested.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            recordId: Long
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(
                    recordId = recordId
                ) as T
            }
        }
    }

    override val isAuthorized: Boolean
        get() = false


    private val _recordData = MutableLiveData<HealthyFoodRecord>()
    val recordData: LiveData<HealthyFoodRecord> = _recordData

    private val _uiItems = MutableLiveData<List<UiItem>>()
    val uiItems: LiveData<List<UiItem>> get() = _uiItems

    private val _dateInMenu = MutableLiveData(false)
    val dateInMenu: LiveData<Boolean> get() = _dateInMenu

    private val _reviewsData = MutableLiveData<List<Review>>()
    val reviewsData: LiveData<List<Review>> = _reviewsData

    private val _eventData = MutableLiveData<EmptyEvent>()
    val eventData: LiveData<EmptyEvent> = _eventData

    /**
     * Holds the same list as the loaded record's menus, so assigning a Menu's items here also
     * changes the objects held in recordData.
     */
    private var menus: List<HealthyFoodRecord.Menu> = emptyList()
    /**
     * Holds the ids of menus whose items also show composition rows; toggleMenuExpanded changes it
     * and a failed menu refresh clears it.
     */
    private var expandedMenuIds: MutableList<String> = mutableListOf()

    init {
        loadRecord()
        observeReviews()
    }

    override fun clearCancel(code: Int, v: Any?) {
        super.clearCancel(code, v)
        // code 1 belongs to the delete confirmation dialog
        if (code == 1) {
            deleteRecord()
        }
    }

    private fun deleteRecord() {
        addDisposable(
            simaTeamApi.deleteHealthyFoodRecord(recordId)
                .doOnComplete {
                    healthyFoodDao.deleteById(recordId)
                    runBlocking {
                        reviewsDao.deleteReview(recordId.toString(), ReviewTarget.HEALTHY_FOOD)
                    }
                }
                .doOnError {
                    // An HTTP 401 clears the stored team access token; the error still reaches
                    // postUnknownError and the subscriber below.
                    if (it is HttpException && it.code() == 401) {
                        tokensStorage.saveTeamAccessToken(null)
                    }
                }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe {
                    mutableLoading.value = true
                }
                .doFinally {
                    mutableLoading.value = false
                }
                .doOnError {
                    postUnknownError(it)
                }
                .subscribe({
                    _eventData.value = EmptyEvent()
                }, {
                    Timber.d(it)
                })
        )
    }

    private fun loadRecord() {
        addDisposable(
            healthyFoodDao.getById(recordId)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({ record ->
                    _recordData.value = record
                    // Shows the locally stored menus at once, then refreshes them through the
                    // updater.
                    menus = record.menus
                    updateUiItems()
                    loadMenus()
                }, {
                    Timber.d(it)
                })
        )
    }

    private fun loadMenus() {
        addDisposable(
            menuUpdater.refreshMenus()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe {
                    mutableLoading.value = true
                }
                .doFinally {
                    mutableLoading.value = false
                }
                .subscribe({
                    // True only if the updater's available dates include the record's date; null
                    // dates give false.
                    _dateInMenu.value = menuUpdater.availableDates?.any {
                        it == _recordData.value?.date
                    } ?: false
                    // Replaces each menu's items with those of the fetched menu that has the same
                    // id. A menu with no match gets an empty list, which updateUiItems renders as
                    // the no-data row.
                    menus.forEach { menu ->
                        menu.menus = menuUpdater.menus?.firstOrNull {
                            it.id == menu.id
                        }?.items?.map(HealthyFoodMenuResp.Menu.Item::toRecordMenuItem) ?: emptyList()
                    }
                    updateUiItems()
                }, {
                    Timber.d(it)
                    // On failure every menu is emptied and collapsed, so each one shows the
                    // no-data row instead of stale items.
                    expandedMenuIds.clear()
                    _dateInMenu.value = false
                    menus.forEach { menu ->
                        menu.menus = emptyList()
                    }
                    updateUiItems()
                })
        )
    }

    private fun observeReviews(): Job = viewModelScope.launch {
        reviewsDao.observeReview(recordId.toString(), ReviewTarget.HEALTHY_FOOD).collect {
            // Only one review is observed per record and target, so it is wrapped in a one-element
            // list, or an empty list when none is stored.
            _reviewsData.value = if (it == null) emptyList() else listOf(it)
        }
    }

    /**
     * Rebuilds all rows from menus and expandedMenuIds: for each menu a name row, then a no-data
     * row or items grouped under type headers, then a price row. Example: types main, soup, main
     * sort to main, main, soup, giving header main, two names, header soup and one name. An
     * expanded menu adds a composition row after each name.
     */
    private fun updateUiItems() {
        val list = mutableListOf<UiItem>()

        menus.forEach { menu ->
            val isExpandable = !menu.menus.isNullOrEmpty()
            list.add(UiItem.MenuName(menu.id, menu.name, isExpandable))

            if (menu.menus != null) {
                if (menu.menus!!.isEmpty()) {
                    list.add(UiItem.MenuItemType(stringResources.getString(R.string.feature_healthy_food_add_no_data_for_menu_error)))
                } else {
                    val sortedMenus = menu.menus!!.sortedBy { it.type }
                    // first() cannot throw here because the empty case already added the no-data
                    // row.
                    var prevType = sortedMenus.first().type
                    list.add(UiItem.MenuItemType(prevType))

                    sortedMenus.forEach {
                        if (it.type != prevType) {
                            prevType = it.type
                            list.add(UiItem.MenuItemType(prevType))
                        }
                        list.add(UiItem.MenuItemName(it.name))
                        if (expandedMenuIds.contains(menu.id)) {
                            list.add(UiItem.MenuItemComposition(it.composition))
                        }
                    }
                }
            }

            // The flag is true for the menu whose id matches the last menu's id.
            list.add(
                UiItem.MenuItemPrice(
                    menu.price,
                    menu.amount,
                    menus.lastOrNull()?.id == menu.id
                )
            )
        }

        _uiItems.value = list
    }

    fun toggleMenuExpanded(menuId: String) {
        if (expandedMenuIds.contains(menuId)) expandedMenuIds.remove(menuId)
        else expandedMenuIds.add(menuId)
        updateUiItems()
    }

    fun showDeleteConfirmation() {
        // Code 1 sends the positive answer to clearCancel, which starts deleteRecord.
        mutableClearEvent.value = DialogData(
            message = stringResources.getString(R.string.feature_healthy_food_delete_record),
            title = stringResources.getString(R.string.common_yandex_title_launcher_label),
            code = 1,
            yesBtn = stringResources.getString(R.string.common_yandex_dialog_yes),
            noBtn = stringResources.getString(R.string.common_yandex_dialog_no)
        )
    }
}
