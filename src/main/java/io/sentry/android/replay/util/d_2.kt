package io.sentry.android.replay.util

import io.sentry.SentryOptions
import java.util.concurrent.ScheduledExecutorService

/**
 * Stands for the replay library's executor wrapper, which the served replay version lacks
 * (ProviderLambda kinds 11 and 12 build the replay executors with it): every call runs on the
 * wrapped executor, and the options stay with it for the library's logging.
 */
class d_2(private val executor: ScheduledExecutorService, @JvmField val options: SentryOptions) :
    ScheduledExecutorService by executor
