/*
 * Sends the chosen food records to the server in one request and mirrors the response locally. The
 * user id is checked first, then getUserGroupId supplies the group id. The response replaces
 * stored records, the last submitted date is emitted to memoryStorage, and the body is reported to
 * analytics.
 */
package ru.zalvevel.corpapp.feature.food.create_records

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Single
import java.time.format.DateTimeFormatter
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecordDao
import ru.zalvevel.corpapp.core.network.api.user.UserApi
import ru.zalvevel.corpapp.core.network.api.wh_food.CreateFoodRecordsReq
import ru.zalvevel.corpapp.core.network.api.wh_food.WhFoodApi
import ru.zalvevel.corpapp.core.storage.MemoryStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.feature.food.toFoodRecord
import ru.zalvevel.slp.network.createHttpException

/**
 * Отправляет запрос на сервер для создания выбранных записей,
 * затем сохраняет созданные записи в БД.
 */
class FoodRecordsCreator(
    private val context: Context,
    private val userApi: UserApi,
    private val whFoodApi: WhFoodApi,
    private val userStorage: UserStorage,
    private val memoryStorage: MemoryStorage,
    private val foodRecordDao: FoodRecordDao,
    private val analytics: Analytics,
) {
    /**
     * Writes only the date fields followed by the fixed text T00:00:00, so each record is sent as
     * midnight of its day.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00")

    fun createRecords(records: List<NewFoodRecord>): Completable {
        val userId = userStorage.userId
        // Fails with no network call when no user id is stored.
        if (userId == null) return Completable.error(createHttpException("userId is null"))
        return getUserGroupId().flatMap { groupId ->
            val body = CreateFoodRecordsReq(
                userId = userId,
                groupId = groupId,
                records = records.map { newRecord ->
                    CreateFoodRecordsReq.Record(
                        date = dateFormatter.format(newRecord.date),
                        type = newRecord.type,
                        buildingId = newRecord.buildingId,
                    )
                },
            )
            val request = whFoodApi.createFoodRecords(req = body)

            // Each response element is converted with toFoodRecord before
            // foodRecordDao.replaceAll.
            request.k { response ->
                val foodRecords = response.map(::toFoodRecord)
                foodRecordDao.replaceAll(foodRecords)
                // Takes the last element in caller order, which need not be the latest date.
                memoryStorage.emitDate(records.last().date)
                analytics.reportMessage(
                    message = "created: $body",
                    tag = "FoodRecordsCreator",
                )
            }
        }.ignoreElement()
    }

    private fun getUserGroupId(): Single<String> = userStorage.userGroupId
        .takeIf { it != null }
        ?.let { Single.just(it) }
        ?: userApi.getUser().map { response ->
            val groupId = response.userGroupId
            // An empty group id from the server becomes an error with code 499 and is not stored,
            // so the next call fetches it again.
            if (groupId.isEmpty()) {
                throw createHttpException(context.getString(R.string.error_empty_group_id), 499)
            } else {
                userStorage.userGroupId = groupId
            }
            groupId
        }
}
