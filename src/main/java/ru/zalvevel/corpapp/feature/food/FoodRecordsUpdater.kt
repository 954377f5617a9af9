/*
 * Replaces all locally stored food records with the current user's records from the server. The
 * user id is read when fetchRecords is called, not when the Completable is subscribed. A missing
 * id yields an error Completable without any request. On success, each response is mapped with
 * toFoodRecord before replaceAll.
 */
package ru.zalvevel.corpapp.feature.food

import io.reactivex.Completable
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecordDao
import ru.zalvevel.corpapp.core.network.api.wh_food.FoodRecordResp
import ru.zalvevel.corpapp.core.network.api.wh_food.GetFoodRecordsReq
import ru.zalvevel.corpapp.core.network.api.wh_food.WhFoodApi
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.slp.network.createHttpException

class FoodRecordsUpdater(
    private val api: WhFoodApi,
    private val userStorage: UserStorage,
    internal val foodRecordDao: FoodRecordDao
) {

    private fun saveRecords(resp: List<FoodRecordResp>) {
        // Mapping finishes before replaceAll, so a mapping exception leaves the old records in
        // place.
        foodRecordDao.replaceAll(resp.map { it.toFoodRecord() })
    }

    fun fetchRecords(): Completable {
        val userId = userStorage.getUserId()

        return if (userId == null) {
            Completable.error(
                createHttpException(
                    message = "userId is null"
                )
            )
        } else {
            api.getFoodRecords(req = GetFoodRecordsReq(userId = userId))
                .doOnSuccess(::saveRecords)
                .ignoreElement()
        }
    }
}
