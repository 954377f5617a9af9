package ru.zalvevel.corpapp.feature.gym

import ru.zalvevel.corpapp.core.database.dao.gym.GymRecordDao
import ru.zalvevel.corpapp.core.network.api.gym.GymApi
import ru.zalvevel.corpapp.core.storage.items.UserStorage

/**
 * Needs a GymPermissionChecker, so that must be built first.
 */
class GymRecordsUpdater
    constructor(
        private val gymApi: GymApi,
        private val userStorage: UserStorage,
        private val recordsDao: GymRecordDao,
        private val gymPermissionChecker: GymPermissionChecker
    )
