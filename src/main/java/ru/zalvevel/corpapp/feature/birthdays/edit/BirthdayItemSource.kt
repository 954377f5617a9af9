/*
 * Combines two DAO streams into one cached list exposed as a Flowable: birthday groups, and
 * birthdays without the current user's own. Both subscriptions start in the constructor on the io
 * scheduler. Each synchronized merge rebuilds the list from the subject's latest value, so group
 * items stay ahead of birthday items whichever stream emits first. Errors are only logged. Call
 * dispose to end both streams.
 */
package ru.zalvevel.corpapp.feature.birthdays.edit

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdaysGroup
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import timber.log.Timber

class BirthdayItemSource(
    private val birthdayDao: BirthdayDao,
    private val userStorage: UserStorage,
    private val ioScheduler: Scheduler
) {
    /**
     * Starts with an empty list, so value!! in the merge methods never meets null, and late
     * subscribers get the last merged list at once.
     */
    private val itemsSubject = BehaviorSubject.createDefault<List<BirthdayItem>>(emptyList())
    private val disposables = CompositeDisposable()

    init {
        subscribe()
    }

    fun dispose() = disposables.dispose()

    /**
     * LATEST drops intermediate lists when a subscriber falls behind, keeping only the newest.
     */
    fun getItemsFlowable(): Flowable<List<BirthdayItem>> =
        itemsSubject.toFlowable(BackpressureStrategy.LATEST)

    private fun subscribe() {
        disposables.add(
            birthdayDao.getAllBirthdaysFlw()
                .subscribeOn(ioScheduler)
                .subscribe({ mergeGroups(it) }, { error -> Timber.d(error) })
        )
        disposables.add(
            birthdayDao.getAllBirthdays()
                .map { filterOwnBirthdays(it) }
                .subscribeOn(ioScheduler)
                .subscribe({ mergeBirthdays(it) }, { error -> Timber.d(error) })
        )
    }

    // Leaves out the current user's own birthday
    private fun filterOwnBirthdays(items: List<Birthday>): List<Birthday> {
        val result = mutableListOf<Birthday>()
        items.forEach {
            if (it.id != userStorage.getUserId()) {
                result.add(it)
            }
        }
        return result
    }

    // Replaces the group items, keeping the current birthday items after them
    @Synchronized
    private fun mergeGroups(groups: List<BirthdaysGroup>) {
        // Example: current [b1, b2] and groups [g1] give [g1, b1, b2]; a later call with [g2]
        // gives [g2, b1, b2].
        itemsSubject.onNext(
            groups.map { BirthdayItem(group = it) } +
                itemsSubject.value!!.filter { it.group == null }
        )
    }

    // Replaces the birthday items, keeping the current group items before them
    @Synchronized
    private fun mergeBirthdays(birthdays: List<Birthday>) {
        itemsSubject.onNext(
            itemsSubject.value!!.filter { it.birthday == null } +
                birthdays.map { BirthdayItem(birthday = it) }
        )
    }
}
