/*
 * Backs the screen that books one menu at one place for every day from a start date to an end
 * date. Dates, the selected menu and the selected place are held in LiveData. The submit flag
 * turns on only once both the menu and the place are set. On creation it fills the choice lists
 * from the menu updater's cache; if either list is missing, it refreshes the cache and runs the
 * fill again. Submitting shows a confirmation dialog tagged SUBMIT. When that dialog answers
 * through clearCancel, the records are created. On success the place is remembered, a message is
 * shown and the screen is finished.
 */
package ru.zalvevel.corpapp.feature.healthy_food.create_records_for_period

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Scheduler
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Named
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodMenuResp
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodPlaceResp
import ru.zalvevel.corpapp.core.storage.items.HealthyFoodStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.healthy_food.HealthyFoodRecordsCreator
import ru.zalvevel.corpapp.feature.healthy_food.create_records.HealthyFoodMenuUpdater
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.ui.DialogData
import timber.log.Timber

@HiltViewModel
class CreateHealthyFoodRecordsForPeriodViewModel @Inject constructor(
    private val recordsCreator: HealthyFoodRecordsCreator,
    private val healthyFoodStorage: HealthyFoodStorage,
    private val menuUpdater: HealthyFoodMenuUpdater,
    @Named("io") private val ioScheduler: Scheduler,
    @Named("ui") private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    companion object {
        /**
         * Dialog code used to recognise the confirmation answer in clearCancel.
         */
        private const val SUBMIT = 1
    }

    private val _submitEnabled = MutableLiveData(false)
    val submitEnabled: LiveData<Boolean> = _submitEnabled

    private val _startDate = MutableLiveData(LocalDate.now())
    val startDate: LiveData<LocalDate> = _startDate

    private val _endDate = MutableLiveData(LocalDate.now())
    val endDate: LiveData<LocalDate> = _endDate

    private val _selectedMenu = MutableLiveData<HealthyFoodMenuResp.Menu?>(null)
    val selectedMenu: LiveData<HealthyFoodMenuResp.Menu?> = _selectedMenu
    var menus: List<HealthyFoodMenuResp.Menu> = emptyList()
        private set

    private val _selectedPlace = MutableLiveData<HealthyFoodPlaceResp?>(null)
    val selectedPlace: LiveData<HealthyFoodPlaceResp?> = _selectedPlace
    var places: List<HealthyFoodPlaceResp> = emptyList()
        private set

    private val _finishEvent = MutableLiveData<EmptyEvent>()
    val finishEvent: LiveData<EmptyEvent> = _finishEvent

    init {
        initDate()
    }

    private fun initDate() {
        if (menuUpdater.menus == null || menuUpdater.places == null) {
            loadMenus()
        } else {
            // distinctBy keeps the first menu for each sortOrder, so the cross-day list collapses
            // into one entry per menu slot. For example, sortOrder 1 on Monday and on Tuesday
            // yields only Monday's item.
            menus = menuUpdater.menus!!.distinctBy {
                it.sortOrder
            }.sortedBy {
                it.sortOrder
            }

            places = menuUpdater.places!!
            val lastPlaceId = healthyFoodStorage.selectedPlace
            // Preselects the place saved after the last successful submit. Nothing is selected
            // when no id is stored or the id is no longer listed. The submit flag is not
            // recalculated here; that happens once a menu is chosen.
            _selectedPlace.value = places.firstOrNull {
                lastPlaceId != null && it.id == lastPlaceId
            }
        }
    }

    /**
     * After a successful refresh this re-enters initDate, which then reads the freshly cached
     * lists.
     */
    private fun loadMenus() {
        menuUpdater.refreshMenus()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe {
                mutableLoading.value = true
            }.doFinally {
                mutableLoading.value = false
            }
            .doOnError {
                // Errors are passed to the base handler here and also logged in the subscribe
                // error callback.
                handleError(it, false)
            }
            .subscribe(
                {
                    initDate()
                },
                {
                    Timber.d(it)
                }
            )
    }

    override val isAuthorized: Boolean
        get() = false

    fun setStartDate(value: LocalDate) {
        // Skipping equal values avoids re-notifying observers.
        if (value != _startDate.value) {
            _startDate.value = value
        }
    }

    fun setSelectedMenu(menu: HealthyFoodMenuResp.Menu) {
        if (menu != _selectedMenu.value) {
            _selectedMenu.value = menu
            updateSubmitEnabled()
        }
    }

    fun setSelectedPlace(place: HealthyFoodPlaceResp) {
        if (_selectedPlace.value != place) {
            _selectedPlace.value = place
            updateSubmitEnabled()
        }
    }

    private fun updateSubmitEnabled() {
        // Both a menu and a place are required. Dates always start with today, so they never block
        // submit.
        val value = _selectedMenu.value != null && _selectedPlace.value != null
        _submitEnabled.value = value
    }

    fun setEndDate(value: LocalDate) {
        if (value != _endDate.value) {
            _endDate.value = value
        }
    }

    fun showConfirmDialog() {
        mutableClearEvent.value = DialogData(
            title = stringResources.getString(R.string.app_attention_title),
            message = stringResources.getString(
                R.string.healthy_food_create_records_for_period_confirm
            ),
            code = SUBMIT,
            yesBtn = stringResources.getString(R.string.app_ok),
            noBtn = stringResources.getString(R.string.app_no)
        )
    }

    override fun clearResult(code: Int, data: Any?) {
        super.clearResult(code, data)
        // The screen closes only for an "error" dialog result that arrives while neither menus nor
        // places have been loaded, so the user is not left with nothing to pick.
        if (data == "error" && places.isEmpty() && menus.isEmpty()) {
            _finishEvent.value = EmptyEvent()
        }
    }

    override fun clearCancel(code: Int, data: Any?) {
        super.clearCancel(code, data)
        when (code) {
            SUBMIT -> {
                createRecords()
            }
        }
    }

    private fun createRecords() {
        // The assertions rely on a menu and a place being selected, which is the same condition
        // that enables submit.
        recordsCreator.createRecordsForPeriod(
            menu = _selectedMenu.value!!,
            fromDate = _startDate.value!!,
            toDate = _endDate.value!!,
            place = _selectedPlace.value!!
        ).subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe {
                mutableLoading.value = true
            }.doFinally {
                mutableLoading.value = false
            }
            .doOnError {
                handleError(it, false)
            }
            .subscribe(
                {
                    // The place id is saved only after records are created, so a failed attempt
                    // does not change the next preselection.
                    healthyFoodStorage.selectedPlace = _selectedPlace.value?.id
                    mutableMessageEvent.value = ContentEvent(
                        stringResources.getString(R.string.healthy_food_create_records_for_period_success)
                    )
                    _finishEvent.value = EmptyEvent()
                },
                {
                    Timber.d(it)
                }
            )
    }
}
