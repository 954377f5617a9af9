package ru.zalvevel.corpapp.feature.gym

import io.reactivex.Completable
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecordDao
import ru.zalvevel.corpapp.core.network.api.gym.GymApi
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.slp.network.createHttpException

/**
 * Needs a GymPermissionChecker, so that must be built first. The user's gym records are fetched only when the check
 * finds the gym available.
 */
class GymRecordsUpdater
    constructor(
        private val gymApi: GymApi,
        private val userStorage: UserStorage,
        private val recordsDao: GymRecordDao,
        private val gymPermissionChecker: GymPermissionChecker
    ) {
        fun update(): Completable =
            userStorage.getUserId()?.let { userId ->
                gymPermissionChecker.checkPermission(userId).flatMapCompletable { available ->
                    if (!available) Completable.complete()
                    else gymApi.getGymRecords(userId = userId)
                        .doOnSuccess { resp -> recordsDao.replaceAll(resp.items.map { it.toGymRecord() }) }
                        .ignoreElement()
                }
            } ?: Completable.error(createHttpException("userId is null"))
    }
