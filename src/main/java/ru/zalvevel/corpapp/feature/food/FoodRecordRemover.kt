/*
 * Deletes a food record on the server and then cleans up locally. The user id is read when delete
 * is called, not when the Completable is subscribed. Without a user id, an error Completable is
 * returned and no request is built. Only after the server call completes are the local record and
 * its FOOD review removed, so a failed request leaves local data untouched.
 */
package ru.zalvevel.corpapp.feature.food

import io.reactivex.Completable
import kotlinx.coroutines.runBlocking
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecordDao
import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget
import ru.zalvevel.corpapp.core.network.api.wh_food.DeleteFoodRecordReq
import ru.zalvevel.corpapp.core.network.api.wh_food.WhFoodApi
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.slp.network.createHttpException

class FoodRecordRemover(
    private val api: WhFoodApi,
    private val userStorage: UserStorage,
    private val foodRecordDao: FoodRecordDao,
    private val reviewsDao: ReviewsDao,
    private val analytics: Analytics
) {

    private fun onRecordDeleted(id: Long) {
        analytics.log("Record deleted: $id", "FoodRecordRemover")

        foodRecordDao.deleteById(id)
        // runBlocking holds the completion thread until the suspend delete finishes. The review is
        // keyed by the record id as a string.
        runBlocking { reviewsDao.deleteReview(id.toString(), ReviewTarget.FOOD) }
    }

    fun delete(id: Long): Completable {
        val userId = userStorage.getUserId() ?: return Completable.error(
            createHttpException(
                message = "userId is null"
            )
        )

        return api.deleteFoodRecord(
            req = DeleteFoodRecordReq(
                userId = userId,
                recordId = id
            )
        ).doOnComplete { onRecordDeleted(id) }
    }
}
