/*
 * Measures how far the device clock is from the server's. It stores that difference when it
 * exceeds two minutes and stores zero otherwise, then writes the stored value to analytics. A
 * failed request yields false without touching storage.
 */
package ru.zalvevel.corpapp.feature.events

import io.reactivex.Single

import kotlin.math.absoluteValue

import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.network.api.common.CommonApi
import ru.zalvevel.corpapp.core.network.api.common.ServerTimeResp
import ru.zalvevel.corpapp.core.storage.items.CommonStorage

class TimeOffsetCorrector(
    private val commonApi: CommonApi,
    private val commonStorage: CommonStorage,
    private val analytics: Analytics,
) {
    fun syncServerTime(): Single<Boolean> = commonApi.getServerTime()
        .map { applyServerTime(it) }
        .doOnSuccess { logCorrection(it) }
        .onErrorReturn { false }

    private fun applyServerTime(resp: ServerTimeResp): Boolean {
        // The offset is server seconds times 1000 minus device millis, so sub-second precision is
        // lost. A server 5 minutes ahead gives about +300000, which is stored, while a 90 s gap
        // stores 0.
        val offset = resp.dateTime.toEpochSecond() * 1000 - System.currentTimeMillis()
        // Offsets up to two minutes are treated as no drift
        if (offset.absoluteValue > 120_000L) {
            commonStorage.setTimeOffset(offset)
            analytics.reportMessage("corrected by $offset ms", TAG)
            return true
        }
        commonStorage.setTimeOffset(0)
        return false
    }

    private fun logCorrection(corrected: Boolean) {
        analytics.setCustomKey(KEY_TIME_CORRECTION, commonStorage.getTimeOffset().toString())
    }

    private companion object {
        const val KEY_TIME_CORRECTION = "TIME_CORRECTION"
        const val TAG = "TimeCorrector"
    }
}
