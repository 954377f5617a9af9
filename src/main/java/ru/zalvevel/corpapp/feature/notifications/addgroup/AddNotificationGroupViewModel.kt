/*
 * Lists notification groups the user may join and joins one after confirmation. Init loads the
 * list into availableGroups. The screen then calls showConfirmDialog, which posts a dialog
 * carrying the chosen item through the base class event. When clearCancel later receives that item
 * as data, addGroup joins it and posts a close event on success. Both requests share one pattern:
 * work on the io scheduler, results on the ui scheduler, the base loading flag raised on subscribe
 * and lowered in doFinally, and errors shown through showError before Timber logs them.
 */
package ru.zalvevel.corpapp.feature.notifications.addgroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.notifications.AvailableNotifGroupsResp
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.ui.DialogData
import timber.log.Timber

@HiltViewModel
class AddNotificationGroupViewModel @Inject constructor(
    private val availableGroupsLoader: AvailableNotificationGroupsLoader,
    private val groupAdder: NotificationGroupAdder,
    @Named("io") private val ioScheduler: Scheduler,
    @Named("ui") private val uiScheduler: Scheduler
) : AppBaseViewModel() {


    private val availableGroups = MutableLiveData<List<AvailableNotifGroupsResp.Item>>()
    private val closeEvents = MutableLiveData<EmptyEvent>()

    init {
        loadAvailableGroups()
    }


    private fun addGroup(group: AvailableNotifGroupsResp.Item) {
        addDisposable(
            groupAdder.addGroup(group)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnError {
                    showError(it, false)
                }
                .doOnSubscribe {
                    // doOnSubscribe sits below subscribeOn, so it runs on the thread that calls
                    // subscribe, not on the io scheduler.
                    mutableLoading.value = true
                }
                .doFinally {
                    mutableLoading.value = false
                }
                .subscribe(
                    { closeEvents.value = EmptyEvent() },
                    Timber::d
                )
        )
    }

    private fun loadAvailableGroups() {
        addDisposable(
            availableGroupsLoader.loadAvailableGroups()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnError {
                    showError(it, false)
                }
                .doOnSubscribe {
                    mutableLoading.value = true
                }
                .doFinally {
                    mutableLoading.value = false
                }
                .subscribe(
                    { availableGroups.value = it },
                    Timber::d
                )
        )
    }

    override fun clearCancel(code: Int, data: Any?) {
        super.clearCancel(code, data)
        // Only a group item in data triggers a join. The code argument is ignored, and any other
        // data goes only through the base handling.
        if (data is AvailableNotifGroupsResp.Item) {
            addGroup(data)
        }
    }

    fun getAvailableGroups(): LiveData<List<AvailableNotifGroupsResp.Item>> = availableGroups
    fun getCloseEvents(): LiveData<EmptyEvent> = closeEvents

    /**
     * Lets the screen close itself through the same channel that a successful join uses.
     */
    fun emitClose() {
        closeEvents.value = EmptyEvent()
    }

    fun showConfirmDialog(group: AvailableNotifGroupsResp.Item) {
        mutableClearEvent.value =
            DialogData(
                message = stringResources.getString(R.string.join_group_dialog_message),
                title = stringResources.getString(R.string.join_group_dialog_title),
                data = group
            )
    }
}
