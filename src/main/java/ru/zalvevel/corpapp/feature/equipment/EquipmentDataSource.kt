/*
 * Merges several database streams into one EquipmentData snapshot held in a BehaviorSubject. Each
 * subscription started by observeEquipment copies the current snapshot and replaces only its own
 * fields. It does this while holding a lock on the subject, so two streams emitting at once cannot
 * overwrite each other's fields. Subscriptions accumulate in one CompositeDisposable until dispose
 * is called, and a repeated observeEquipment call adds more of them to the same subject. Callers
 * receive that subject as a Flowable that keeps only the latest snapshot.
 */
package ru.zalvevel.corpapp.feature.equipment

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentDao
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentMovement
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import timber.log.Timber

internal class EquipmentDataSource(
    private val equipmentDao: EquipmentDao,
    private val employersGroupDao: EmployersGroupDao,
    private val userStorage: UserStorage,
    private val ioScheduler: Scheduler
) {
    /**
     * Seeded with an empty EquipmentData, so subject.value is never null and the !! in every
     * update holds. New subscribers get the current snapshot at once.
     */
    private val subject = BehaviorSubject.createDefault(EquipmentData())

    /**
     * Holds every subscription made by observeEquipment. Once it is disposed, RxJava disposes any
     * subscription added to it immediately.
     */
    private val disposables = CompositeDisposable()

    // A fixed employee id replaces the current user's id while the flag is set
    private val userId: String by lazy {
        // Evaluated once, on first access, so later changes to the flag or the stored user are not
        // seen. A null stored id throws at that first access.
        if (EquipmentConstants.isFlagPrimary) {
            "38c416e7-7f0b-11e2-bc8e-78e3b500711f"
        } else userStorage.getUserId()!!
    }

    fun dispose() {
        // Stops all the database streams but does not complete the subject, so current subscribers
        // receive no terminal event.
        disposables.dispose()
    }

    /**
     * A null departmentId is treated as the top level and a non-null one as a child department.
     * The two flags then decide which extra streams are started below.
     */
    fun observeEquipment(
        departmentId: String?,
        departmentsIds: List<String>,
        skipEmployees: Boolean
    ): Flowable<EquipmentData> {
        val isChild = departmentId != null

        // Items at the department's place. Before emission, doOnNext fills each item's place with
        // a synchronous getPlaceById lookup, which mutates the item objects.
        disposables.add(
            equipmentDao.observeItemsByPlace(departmentId)
                .doOnNext { source -> source.forEach { item -> item.place = item.placeId?.let { equipmentDao.getPlaceById(it)
                } } }
                .subscribeOn(ioScheduler)
                .subscribe({ outgoing ->
                    synchronized(subject) { subject.value!!.let { data ->
                        subject.onNext(data.copy(departmentsItems = outgoing.toList()))

                    } } }, { error -> Timber.d(error) })
        )

        // Items that are in movement, minus those whose employeeId equals the resolved userId.
        // Place lookup happens as in the stream above.
        disposables.add(
            equipmentDao.observeItemsByMovement(departmentId)
                .map { it.filter { item -> item.employeeId != userId } }
                .doOnNext { source -> source.forEach { item -> item.place = item.placeId?.let { equipmentDao.getPlaceById(it)
                } } }


                .subscribe({ assigned ->
                synchronized(subject) { subject.value!!.let { data ->
                    subject.onNext(data.copy(employersItems = assigned.toList()))

                } } }, { error -> Timber.d(error) })
        )

        // Child departments are loaded only when a department id is given, from the ids the caller
        // passed.
        if (isChild)
            disposables.add(
                employersGroupDao.observeByIds(departmentsIds)
                    .subscribeOn(ioScheduler)
                    .subscribe({ departments ->
                        synchronized(subject) { subject.value!!.let { data ->
                            subject.onNext(data.copy(childrenDepartments = departments.toList()))

                        } } }, { error -> Timber.d(error) })
            )

        // The user's recent places are loaded at the top level, or in a child department when
        // skipEmployees is set.
        if (!isChild || skipEmployees)
            disposables.add(
                equipmentDao.observeRecentPlaces(userId)
                    .doOnNext { source -> source.forEach { item -> item.place = item.placeId?.let { equipmentDao.getPlaceById(it)
                    } } }
                    .subscribeOn(ioScheduler)
                    .subscribe({ assigned ->
                        synchronized(subject) { subject.value!!.let { data ->
                            subject.onNext(data.copy(userItems = assigned.toList()))

                        } } }, { error -> Timber.d(error) })
            )

        // With departmentId "d1" and skipEmployees false, an empty string is passed. With a null
        // departmentId, or with skipEmployees true, the resolved userId is passed.
        val searchId = if (isChild && !skipEmployees) "" else userId
        disposables.add(
            equipmentDao.observeItemsByIds(departmentsIds, searchId)
                .subscribeOn(ioScheduler)
                .subscribe({ movements ->
                    synchronized(subject) { subject.value!!.let { data ->

                        val incoming = movements.filter { move ->
                            move.type == EquipmentMovement.Type.INCOMING
                        }
                        val outgoing = movements.filter { move ->
                            move.type == EquipmentMovement.Type.OUTGOING
                        }
                        val rejected = movements.filter { move ->
                            move.type == EquipmentMovement.Type.REJECTED
                        }

                        // All three movement lists are replaced in one emission, so they always
                        // come from the same query result. Movements of any other type are
                        // dropped.
                        subject.onNext(data.copy(
                            incomingMovements = incoming.toList(),
                            outgoingMovements = outgoing.toList(),
                            rejectedMovements = rejected.toList())
                        )

                    } } }, { error -> Timber.d(error) })
        )

        // LATEST drops intermediate snapshots when the consumer is slower than the updates.
        return subject.toFlowable(BackpressureStrategy.LATEST)
    }

}
