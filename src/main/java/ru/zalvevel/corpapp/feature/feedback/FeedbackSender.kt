/*
 * Sends user feedback to the common API with device info appended after a newline. The feedback
 * text is reported to analytics only after the request completes successfully.
 */
package ru.zalvevel.corpapp.feature.feedback

import io.reactivex.Completable

import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.network.api.common.CommonApi
import ru.zalvevel.corpapp.core.network.api.common.FeedbackReq

class FeedbackSender(
    private val commonApi: CommonApi,
    private val systemInfoProvider: SystemInfoProvider,
    private val analytics: Analytics
) {

    /**
     * Nothing is sent until the returned Completable is subscribed, and a failed request skips the
     * analytics report.
     */
    fun sendFeedback(feedback: String): Completable = commonApi.sendFeedback(
        FeedbackReq(
            message = buildString {
                append(feedback)
                append("\n")
                append(systemInfoProvider.getDeviceInfo())
            }
        )
    ).doOnComplete {
        logSent(feedback)
    }

    private fun logSent(feedback: String) {
        analytics.reportMessage("Sent: $feedback", "FeedbackSender")
    }
}
