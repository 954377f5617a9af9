/*
 * Sends a review in two steps. First it uploads each attached file as a photo, with all uploads
 * running concurrently. Then it creates the review, sending the collected file uuids with it.
 */
package ru.zalvevel.corpapp.feature.reviews

import java.io.File
import java.time.OffsetDateTime
import java.time.OffsetTime
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import okhttp3.RequestBody.Companion.toRequestBody
import ru.zalvevel.corpapp.core.network.api.review.CreateReviewReq
import ru.zalvevel.corpapp.core.network.api.review.ReviewApi

class ReviewUploader(
    private val reviewApi: ReviewApi
) {

    suspend fun upload(payload: ReviewPayload) {
        val photoIds = mutableListOf<String>()
        // A null or empty file list skips the upload step.
        if (!payload.files.isNullOrEmpty()) {
            // coroutineScope waits for every upload, and any upload failure propagates out, so
            // createReview is not reached.
            coroutineScope {
                payload.files.map {
                    async {
                        // Ids are appended as each upload completes, so their order may differ
                        // from the order of the files.
                        photoIds.add(
                            reviewApi.uploadReviewPhoto(
                                File(it.uri).readBytes().toRequestBody()
                            ).fileUuid
                        )
                    }
                }.awaitAll()
            }
        }

        reviewApi.createReview(
            CreateReviewReq(
                target = payload.target,
                estimate = payload.estimate,
                comment = payload.comment?.trim()?.takeIf { it.isNotEmpty() },
                datetime = OffsetDateTime.of(payload.datetime, OffsetTime.now().offset),
                photosUuids = photoIds.takeIf { it.isNotEmpty() }
            )
        )
    }
}
