/*
 * Gson request body for submitting a review. The platform and device fields fill themselves from a
 * constant and android.os.Build unless the caller overrides them.
 */
package ru.zalvevel.corpapp.core.network.api.review

import android.os.Build
import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget

/**
 * The JSON key "model" carries Build.BRAND, while the key "device" carries Build.MODEL.
 */
data class CreateReviewReq(
    @SerializedName("service")
    val target: ReviewTarget,
    @SerializedName("rating")
    val estimate: Int,
    @SerializedName("message")
    val comment: String?,
    @SerializedName("event_date")
    val datetime: OffsetDateTime,
    @SerializedName("photos")
    val photosUuids: List<String>?,
    @SerializedName("platform")
    val platform: String = "android",
    @SerializedName("model")
    val brand: String = Build.BRAND,
    @SerializedName("device")
    val model: String = Build.MODEL,
)
