/*
 * Deletes one gym record or notification on the server, then logs it and removes its row from the
 * local database. The local row goes only after the server call completes, so a failed call leaves
 * it in place.
 */
package ru.zalvevel.corpapp.feature.gym

import io.reactivex.Completable
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecordDao
import ru.zalvevel.corpapp.core.network.api.gym.GymApi
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.slp.network.createHttpException

class GymRecordRemover
    constructor(
        private val gymApi: GymApi,
        private val userStorage: UserStorage,
        private val gymRecordDao: GymRecordDao,
        private val analytics: Analytics
    ) {
        // Without a stored user id nothing is sent, and an error Completable is returned instead.
        fun remove(record: GymRecord) =
            userStorage.getUserId()?.let { userId ->
                if (record.isNotification) {
                    // Notifications and ordinary records use separate delete calls, and both pass
                    // record.id as requestId.
                    gymApi.deleteGymNotification(userId = userId, requestId = record.id)
                } else {
                    gymApi.deleteGymRecord(userId = userId, requestId = record.id)
                }.doOnComplete {
                    analytics.log(tag = "GymRecordRemover", message = "deleted: $record")
                    gymRecordDao.deleteById(record.id)
                }
            } ?: Completable.error(createHttpException("userId is null"))
    }
