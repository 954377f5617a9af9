/*
 * Extension functions on HealthyFoodRecordViewModel that delete, or observe and forward to
 * resultHealthyFoodReview, this record's review stored in reviewsDao under the HEALTHY_FOOD
 * target.
 */
package app.menu

import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget

suspend inline fun HealthyFoodRecordViewModel.deleteHealthyFoodReview(
) {
    reviewsDao.deleteReview(
        recordId = recordId.toString(),
        target = ReviewTarget.HEALTHY_FOOD
    )
}

suspend inline fun HealthyFoodRecordViewModel.observeHealthyFoodReview(
) {
    reviewsDao.observeReview(
        recordId = recordId.toString(),
        target = ReviewTarget.HEALTHY_FOOD
    ).collect(this::resultHealthyFoodReview)
}
