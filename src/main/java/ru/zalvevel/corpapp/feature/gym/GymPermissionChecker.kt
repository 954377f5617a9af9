package ru.zalvevel.corpapp.feature.gym

import io.reactivex.Single
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.dao.gym.Gym
import ru.zalvevel.corpapp.core.database.dao.gym.GymDao
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecordDao
import ru.zalvevel.corpapp.core.network.api.gym.GymApi
import ru.zalvevel.corpapp.core.storage.items.GymStorage

/**
 * Asks the gym service for the rooms the user may book: with any, the gym is available and the rooms are stored;
 * with none, it is not, and the user's gym records are dropped.
 */
class GymPermissionChecker(
    private val gymApi: GymApi,
    private val gymStorage: GymStorage,
    private val gymDao: GymDao,
    private val gymRecordDao: GymRecordDao,
    private val analytics: Analytics
) {
    fun checkPermission(userId: String): Single<Boolean> =
        gymApi.getGyms(userId = userId).map { resp ->
            val gyms = resp.items.map { Gym(it.id, it.name, it.description, it.timeFrom, it.timeTo) }
            gymStorage.isGymAvailable = gyms.isNotEmpty()
            analytics.setCustomKey("GYM_AVAILABLE", gyms.isNotEmpty().toString())
            if (gyms.isEmpty()) gymRecordDao.deleteAll() else gymDao.insertAll(gyms)
            gyms.isNotEmpty()
        }
}
