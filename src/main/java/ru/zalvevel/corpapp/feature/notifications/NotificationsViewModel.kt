/*
 * Backs a screen showing one notification group. Init resolves the group header into one LiveData
 * and subscribes to the group's notifications into another, marking the group read each time the
 * list changes. Group id 0 is handled locally as the general group, with no database lookup. Both
 * subscriptions go through addDisposable, and their errors are only logged by Timber, so the
 * LiveData keeps its last value. The screen also gets an empty-event channel that it can trigger
 * itself.
 */
package ru.zalvevel.corpapp.feature.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Scheduler
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.notification.Notification
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationDao
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationGroupDao
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationsGroup
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.slp.helper.EmptyEvent
import timber.log.Timber

class NotificationsViewModel @AssistedInject constructor(
    @Assisted private val groupId: Long,
    private val notifDao: NotificationDao,
    private val notifGroupDao: NotificationGroupDao,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(groupId: Long): NotificationsViewModel
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun provideFactory(
            factory: AssistedFactory,
            groupId: Long
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // modelClass is never checked and the cast is unchecked, so this factory must only be
            // asked for NotificationsViewModel.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(groupId) as T
            }
        }
    }

    private val groupLiveData = MutableLiveData<NotificationsGroup>()

    private val groupsList = MutableLiveData<List<Notification>>()

    private val emptyEvents = MutableLiveData<EmptyEvent>()

    init {
        loadGroup()
        observeGroups()
    }

    private fun loadGroup() {
        // Id 0 stands for the general group, which has no row to load, so a group is built from
        // the localized name alone.
        if (groupId == 0L) {
            groupLiveData.value =
                NotificationsGroup(
                    name = stringResources.getString(R.string.general)
                )
        } else {
            addDisposable(
                notifGroupDao.getById(groupId)
                    .subscribeOn(ioScheduler)
                    .observeOn(uiScheduler)
                    .subscribe({ groupLiveData.value = it }, Timber::d)
            )
        }
    }

    private fun observeGroups() {
        addDisposable(
            notifDao.observeByGroupId(
                groupId
            ).doOnNext {
                // This runs on each emission before observeOn, so every refreshed list marks the
                // group read again. With no subscribeOn, this DAO call stays on whatever thread
                // the source stream emits on.
                notifDao.markGroupAsRead(groupId)
            }
                .observeOn(uiScheduler)
                .subscribe({ groupsList.value = it }, Timber::d)
        )
    }

    fun getEmptyEvents(): LiveData<EmptyEvent> = emptyEvents

    fun getGroupsList(): LiveData<List<Notification>> = groupsList


    fun emitEmptyEvent() {
        emptyEvents.value = EmptyEvent()
    }

    fun getGroup(): LiveData<NotificationsGroup> = groupLiveData
}
