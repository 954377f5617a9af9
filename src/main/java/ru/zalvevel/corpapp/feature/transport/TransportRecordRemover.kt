/*
 * Deletes a transport record or correction on the server, then removes the local row and its
 * TRANSPORT review. The server call comes first, so a failing request throws before anything local
 * is touched. remove turns a 406 response into an HttpException that carries a user-facing
 * message, while removeCorrection passes every error through unchanged.
 */
package ru.zalvevel.corpapp.feature.transport

import javax.inject.Inject
import retrofit2.HttpException
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecordDao
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget
import ru.zalvevel.corpapp.core.network.api.transport.TransportApi
import ru.zalvevel.slp.network.createHttpException

class TransportRecordRemover @Inject constructor(
    private val transportApi: TransportApi,
    private val recordsDao: TransportRecordDao,
    private val reviewsDao: ReviewsDao,
    private val analytics: Analytics,
) {
    suspend fun remove(uuid: String) {
        try {
            transportApi.deleteTransportRecord(uuid)
            analytics.reportMessage("deleted: $uuid", "TransportRecordRemover")
            recordsDao.deleteByUuid(uuid)
            reviewsDao.deleteReview(uuid, ReviewTarget.TRANSPORT)
        } catch (e: HttpException) {
            // Only 406 is remapped, to an exception whose message is meant for display. Other HTTP
            // codes are rethrown as they are, and non-HTTP exceptions are never caught here.
            if (e.code() == 406) {
                throw createHttpException(
                    message = "Заявка уже подтверждена и не может быть удалена. Обратитесь к вашему руководителю.",
                    code = 406
                )
            } else {
                throw e
            }
        }
    }

    suspend fun removeCorrection(uuid: String) {
        transportApi.deleteTransportCorrectionRecord(id = uuid)
        analytics.reportMessage("correction deleted: $uuid", "TransportRecordRemover")
        recordsDao.deleteByUuid(uuid)
        reviewsDao.deleteReview(uuid, ReviewTarget.TRANSPORT)
    }
}
