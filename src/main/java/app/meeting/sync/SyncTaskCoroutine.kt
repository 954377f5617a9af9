/*
 * Three suspend helpers: one fails a pending continuation after a timeout, one calls animatable.c
 * with a b_2 target, and one deletes a FOOD review by id.
 */
package app.meeting.sync

import androidx.lifecycle.c1_2
import app.dispatch.ReviewRepository
import kotlinx.coroutines.delay
import kotlin.coroutines.resumeWithException
import logging.LogProvider
import pointer.j0_2
import pointer.p_2
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget
import app.text3.g0_2
import y.c_2
import z1.b_2

private suspend fun task1(handler: j0_2, timeMillis: Long) {
    // The two delays add up to timeMillis, so 100 waits 92 ms and then 8 ms.
    delay(timeMillis - 8)
    delay(8)
    // Fails the pending continuation once the time has passed
    handler.c?.resumeWithException(p_2(timeMillis))
}

private suspend fun task2(animatable: c_2<b_2, *>, target: Long) {
    animatable.c(b_2(target), g0_2.d)
}

private suspend fun task3(owner: c1_2, id: Long) {
    (owner.d as ReviewRepository).deleteReview(
        id = id.toString(),
        type = ReviewTarget.FOOD,
    )
}
