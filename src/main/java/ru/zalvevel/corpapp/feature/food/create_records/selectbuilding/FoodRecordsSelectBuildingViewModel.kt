/*
 * Loads the building list on a background scheduler and exposes it to a picker screen on the UI
 * scheduler. When the user picks a position, the building at that position and this screen's
 * record type are handed to the shared activity view model, and a dismiss event follows. The fetch
 * starts once, in init, and its subscription goes to addDisposable. Assisted injection supplies
 * the record type and activity view model at runtime, and provideFactory wraps them in a
 * ViewModelProvider.Factory.
 */
package ru.zalvevel.corpapp.feature.food.create_records.selectbuilding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Scheduler
import ru.zalvevel.corpapp.core.model.food.FoodRecordType
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.food.create_records.CreateFoodRecordsViewModel
import ru.zalvevel.slp.helper.EmptyEvent
import timber.log.Timber

class FoodRecordsSelectBuildingViewModel @AssistedInject constructor(
    @Assisted private val recordType: FoodRecordType,
    @Assisted private val activityViewModel: CreateFoodRecordsViewModel,

    buildingsFetcher: FoodRecordsBuildingsFetcher,

    ioScheduler: Scheduler,
    uiScheduler: Scheduler
) : AppBaseViewModel() {
    /**
     * Stays null until the first fetch succeeds; onBuildingSelected reads it directly.
     */
    private val _buildingItems = MutableLiveData<List<BuildingItem>>()

    val buildingItems: LiveData<List<BuildingItem>> = _buildingItems

    private val _dismissEvent = MutableLiveData<EmptyEvent>()

    val dismissEvent: LiveData<EmptyEvent> = _dismissEvent

    /**
     * Runs as soon as the view model is built, so the list loads before the screen asks for it.
     */
    init {
        val disposable = buildingsFetcher.fetch()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                { _buildingItems.value = it },
                {
                    // A failed fetch is only logged, so the list stays unset and no dismiss
                    // happens.
                    Timber.d(it)
                }
            )

        addDisposable(disposable)
    }


    fun dismiss()
    {
        _dismissEvent.value = EmptyEvent()
    }

    /**
     * The position indexes the most recently delivered list. It needs a loaded list and a
     * BuildingItemContent at that index. A null list throws NullPointerException, and another item
     * kind throws ClassCastException.
     */
    fun onBuildingSelected(position: Int)
    {
        activityViewModel.assignBuilding(
            (_buildingItems.value!![position] as BuildingItemContent).building,
            recordType)

        // Closes the picker only after the building has been assigned.
        _dismissEvent.value = EmptyEvent()
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(recordType: FoodRecordType, activityViewModel: CreateFoodRecordsViewModel):
                FoodRecordsSelectBuildingViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
            recordType: FoodRecordType,
            activityViewModel: CreateFoodRecordsViewModel
        ) : ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // The same view model is returned whatever class is requested, so the cast is
                // unchecked.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(recordType, activityViewModel) as T
                }
            }
    }
}
