package ru.zalvevel.corpapp.feature.gym

import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.dao.gym.GymDao
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecordDao
import ru.zalvevel.corpapp.core.network.api.gym.GymApi
import ru.zalvevel.corpapp.core.storage.items.GymStorage

/**
 * Only stores its collaborators: GymApi, GymStorage, GymDao, GymRecordDao and Analytics.
 */
class GymPermissionChecker(
    private val gymApi: GymApi,
    private val gymStorage: GymStorage,
    private val gymDao: GymDao,
    private val gymRecordDao: GymRecordDao,
    private val analytics: Analytics
)
