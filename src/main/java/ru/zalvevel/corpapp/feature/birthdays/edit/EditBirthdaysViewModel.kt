/*
 * Backs the birthday editing screen. At creation it subscribes to the item source and publishes
 * each emitted list through LiveData, and a click runs database work chosen by which field of the
 * clicked item is set. Every stream runs on the io scheduler, delivers on the ui scheduler, logs
 * errors with Timber and is registered through addDisposable. Clearing disposes the item source
 * and starts the settings upload.
 */
package ru.zalvevel.corpapp.feature.birthdays.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysSettingsUploader
import timber.log.Timber

@HiltViewModel
internal class EditBirthdaysViewModel @Inject constructor(
    private val itemsSource: BirthdayItemSource,
    private val birthdayDao: BirthdayDao,
    private val birthdaysSettingsUploader: BirthdaysSettingsUploader,
    @Named("io") private val ioScheduler: Scheduler,
    @Named("ui") private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    /**
     * Written only by loadItems on the ui scheduler; itemsLiveData exposes it read-only.
     */
    private val items = MutableLiveData<List<BirthdayItem>>()

    val itemsLiveData: LiveData<List<BirthdayItem>> = items

    init {
        loadItems()
    }

    /**
     * index points into the last emitted list. A click before the first emission throws at the !!
     * because no list is set yet. A non-null birthday is checked before group, so an item with
     * both takes the birthday branch.
     */
    fun onItemClick(index: Int) {
        val item = items.value!![index]
        if (item.birthday != null) {
            deleteEmployeeBirthday(item.birthday.id)
        } else if (item.group != null) {
            replaceBirthday(item.group.id)
        }
    }

    private fun loadItems() {
        val disposable = itemsSource.getItemsFlowable()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe( { result -> items.value = result }, {t -> Timber.d(t)} )

        addDisposable(disposable)
    }

    private fun deleteEmployeeBirthday(birthdayId: String) {
        val disposable = birthdayDao.findGroupById(birthdayId)
            .ignoreElement()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({}, { t -> Timber.d(t) })

        addDisposable(disposable)
    }

    private fun replaceBirthday(birthdayGroupId: String) {
        // The group's birthdays are deleted only after the group; if that fails, the error is logged.
        val disposable = birthdayDao.findBirthdaysByGroup(birthdayGroupId)
            .ignoreElement()
            .andThen(birthdayDao.deleteByGroupId(birthdayGroupId))
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({}, { t -> Timber.d(t) })

        addDisposable(disposable)
    }

    /**
     * The upload starts on every clearing, whether or not any click ran database work.
     */
    override fun onCleared() {
        itemsSource.dispose()
        birthdaysSettingsUploader.upload()
        super.onCleared()
    }
}
