/*
 * Holds two coroutine bodies. The first reacts to a change in a pass-card widget's options: it
 * gets a profile through the updater's widget task, logs the options and each entry, then redraws
 * the widget. The second collects one flow from an array into a shared channel. The small class
 * wraps the first body so it can be invoked with a scope.
 */
package coroutine.lambdas

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import app.passcard.PassCardWidgetUpdater
import app.profile.Profile
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import qv.c_2

/**
 * The widget task gets this coroutine's continuation directly, and its result is cast to a
 * nullable Profile, so a null result still reaches updateView.
 */
internal fun passCardOptionsChangedJob(
    appWidgetId: Int,
    options: Bundle,
    context: Context,
    manager: AppWidgetManager,
): suspend CoroutineScope.() -> Unit = {
    val passCard = suspendCoroutineUninterceptedOrReturn<Any?> { PassCardWidgetUpdater.runWidgetTask(it) } as Profile?
    val logger = c_2.a
    logger.i("PassCardWidget")
    logger.a("onAppWidgetOptionsChanged: id=$appWidgetId; o=$options; p=$passCard")
    options.keySet()?.toSortedSet()?.forEach { key ->
        val value = options.get(key)
        val logger2 = c_2.a
        logger2.i("PassCardWidget")
        logger2.a("extra: key=$key; value=$value")
    }
    PassCardWidgetUpdater.updateView(context, manager, appWidgetId, passCard)
}

/** The widget provider's form of the job above: built with its continuation slot, run on a scope. */
class PassCardOptionsChangedJob(
    appWidgetId: Int,
    options: Bundle,
    context: Context,
    manager: AppWidgetManager,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    private val job = passCardOptionsChangedJob(appWidgetId, options, context, manager)

    override suspend fun invoke(scope: CoroutineScope) = job(scope)
}

/**
 * remainingCollectors must start at the number of jobs sharing the channel, so that exactly one
 * decrement reaches zero.
 */
internal fun indexedCollectJob(
    flows: Array<Flow<*>>,
    index: Int,
    remainingCollectors: AtomicInteger,
    channel: Channel<IndexedValue<Any?>>,
): suspend CoroutineScope.() -> Unit = {
    try {
        val flow = flows[index]
        val collector = IndexedFlowCollector(channel, index)
        flow.collect(collector)
    } finally { // In any case (cancellation, exception, completion)
        // The last collector to finish closes the channel
        if (remainingCollectors.decrementAndGet() == 0) {
            channel.close(null)
        }
    }
}
