package ru.zalvevel.slp.util

import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

/**
 * Creates an a flow the emits after the initial delay and then each period of time
 */
fun tickerFlow(
    period: Duration,
    initialDelay: Duration = Duration.ZERO
) = flow {
    // Emits right after initialDelay, then once per period. It never completes, so the collector
    // must cancel it.
    delay(initialDelay)
    emit(Unit)
    while (true) {
        delay(period)
        emit(Unit)
    }
}
