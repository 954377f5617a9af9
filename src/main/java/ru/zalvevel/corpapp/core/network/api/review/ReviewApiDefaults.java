/*
 * Supplies default review endpoint URLs. In both methods url follows the request payload, so bit 2
 * of the mask, not bit 1, triggers BASE_URL plus a path. The Continuation is forwarded unchanged,
 * and a non-null handler throws UnsupportedOperationException.
 */
package ru.zalvevel.corpapp.core.network.api.review;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;


/**
 * Default-argument bridges for {@link ReviewApi}: each set bit in {@code mask}
 * replaces the matching argument with its default value.
 */
public abstract class ReviewApiDefaults {
    static {
        ReviewApi.Companion companion = ReviewApi.Companion;
    }

    public static Object createReview(ReviewApi reviewApi, CreateReviewReq createReviewReq, String url, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createReview");
        }
        if ((mask & 2) != 0) {
            url = ReviewApi.Companion.getBASE_URL() + "review";
        }
        return reviewApi.createReview(createReviewReq, url, continuation);
    }

    /**
     * The photo RequestBody is forwarded as given. With mask 2 it is sent to BASE_URL + "upload",
     * while mask 1 leaves the caller's url in place.
     */
    public static Object uploadReviewPhoto(ReviewApi reviewApi, RequestBody photoPart, String url, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uploadReviewPhoto");
        }
        if ((mask & 2) != 0) {
            url = ReviewApi.Companion.getBASE_URL() + "upload";
        }
        return reviewApi.uploadReviewPhoto(photoPart, url, continuation);
    }
}
