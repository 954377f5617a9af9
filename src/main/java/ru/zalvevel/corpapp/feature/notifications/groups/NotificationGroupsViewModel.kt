/*
 * Backs the notification groups screen. It streams the stored groups into groups, asks for a
 * server update on creation and on pull-to-refresh, and runs the confirm-and-remove flow for a
 * swiped row. groupsLiveData is posted only from loadGroups, so updates and removals show on
 * screen only when observeGroups emits again. Every subscription is added through addDisposable.
 */
package ru.zalvevel.corpapp.feature.notifications.groups

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Scheduler
import javax.inject.Inject
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.SystemNotificationsHelper
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationsGroup
import ru.zalvevel.corpapp.core.model.notifications.GroupType
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.notifications.NotificationGroupsFetcher
import ru.zalvevel.corpapp.feature.notifications.NotificationsUpdater
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.ui.DialogData
import timber.log.Timber

@HiltViewModel
class NotificationGroupsViewModel @Inject constructor(
    private val groupRemover: NotificationGroupRemover,
    private val groupFetcher: NotificationGroupsFetcher,
    private val systemNotifHelper: SystemNotificationsHelper,
    private val notifUpdater: NotificationsUpdater,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : AppBaseViewModel() {
    private val groupsLiveData = MutableLiveData<List<NotificationsGroup>>()
    val groups: LiveData<List<NotificationsGroup>>
        get() = groupsLiveData

    private val refreshingLiveData = MutableLiveData<Boolean>()
    val refreshing: LiveData<Boolean>
        get() = refreshingLiveData

    /**
     * Carries the adapter position of a row whose removal did not go ahead, so the screen can act
     * on that row.
     */
    private val actionLiveData = MutableLiveData<ContentEvent<Int>>()
    val actions: LiveData<ContentEvent<Int>>
        get() = actionLiveData

    init {
        // Subscribing to stored groups first shows what is already saved without waiting for the
        // network update.
        loadGroups()
        // The initial fetch uses the default false, so the refreshing indicator is not shown for
        // it.
        fetchGroups()
    }

    fun refresh() {
        fetchGroups(true)
    }

    fun showRemoveDialog(group: NotificationsGroup, position: Int) {
        // Service groups are never removed. A warning goes out on mutableResultEvent, and
        // confirming it only posts the position back.
        if (group.type == GroupType.SERVICE) {
            mutableResultEvent.postValue(
                DialogData(
                    title = stringResources.getString(R.string.general_warning),
                    message = stringResources.getString(R.string.notif_groups_item_service_msg),
                    onYesClicked = { actionLiveData.postValue(ContentEvent(position)) }
                )
            )
            return
        }
        // Group id 0, which the adapter shows with a fixed title, gets the same treatment with its
        // own message.
        if (group.id == 0L) {
            mutableResultEvent.postValue(
                DialogData(
                    title = stringResources.getString(R.string.general_warning),
                    message = stringResources.getString(R.string.notif_groups_item_empty_msg),
                    onYesClicked = { actionLiveData.postValue(ContentEvent(position)) }
                )
            )
            return
        }
        // Only ordinary groups reach the real confirmation. Yes starts the removal, and No posts
        // the position back.
        mutableClearEvent.postValue(
            DialogData(
                title = stringResources.getString(R.string.general_warning),
                message = stringResources.getString(R.string.notif_groups_item_remove_model_msg),
                yesBtn = stringResources.getString(R.string.general_yes),
                onYesClicked = {
                    removeGroup(group.id, position)
                },
                onNoClicked = { actionLiveData.postValue(ContentEvent(position)) }
            )
        )
    }

    /**
     * On error the message is shown and the position posted back. On success nothing is posted
     * here.
     */
    private fun removeGroup(id: Long, position: Int) {
        groupRemover.removeGroup(id)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { mutableLoading.postValue(true) }
            .doFinally { mutableLoading.postValue(false) }
            .doOnError {
                showError(it, false)
                actionLiveData.postValue(ContentEvent(position))
            }
            .subscribe(
                {},
                {
                    // doOnError has already handled the error. Passing an error consumer keeps
                    // RxJava from raising OnErrorNotImplementedException.
                    Timber.d(it)
                }
            )
            .also { addDisposable(it) }
    }

    private fun loadGroups() {
        // doOnCancel runs when this subscription is disposed, for example when the view model's
        // disposables are cleared, and cancels all system notifications at that point.
        groupFetcher.observeGroups()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnCancel { systemNotifHelper.cancelAll() }
            .subscribe(
                { groupsLiveData.postValue(it) },
                {
                    Timber.d(it)
                }
            )
            .also { addDisposable(it) }
    }

    private fun fetchGroups(isFromPullToRefresh: Boolean = false) {
        // The update's result is ignored. The refreshing flag changes only for pull-to-refresh,
        // and doFinally clears it after success, error or disposal.
        notifUpdater.updateNotifications()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { if (isFromPullToRefresh) refreshingLiveData.postValue(true) }
            .doFinally { if (isFromPullToRefresh) refreshingLiveData.postValue(false) }
            .doOnError { showError(it, false) }
            .subscribe(
                {},
                { Timber.d(it) }
            )
            .also { addDisposable(it) }
    }
}
