/*
 * Runs one data refresh as a suspending block that receives a CoroutineScope, so an instance can
 * be passed straight to a coroutine builder. The integer given at construction selects which
 * member of EventsRepositories is refreshed, and the block finishes when that call returns.
 */
package app.events

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await

internal class EventsCollectLambda(
    private val dataSet: Int,
    private val repositories: EventsRepositories,
) : suspend (CoroutineScope) -> Unit {
    constructor(repositories: EventsRepositories, continuation: Continuation<*>?, dataSet: Int) : this(dataSet, repositories)
    /**
     * Each instance runs exactly one refresh, chosen by dataSet. Values 0 to 8 pick a specific
     * repository call, and any other value runs syncManager.update().
     */
    override suspend fun invoke(p1: CoroutineScope) {
        when (dataSet) {
            0 -> repositories.reportWriter.update()
            // Only this branch calls await, so the coroutine suspends until the returned Rx source
            // finishes, and an Rx error is rethrown here.
            1 -> repositories.extraReportWriter.update().await()
            2 -> repositories.compositeScope.update()
            3 -> repositories.meetingConfirmSync.refreshRecords()
            4 -> repositories.dorlaRenUpdater.loadCards()
            5 -> repositories.taxiRecordSynchronizer.syncRecords()
            6 -> repositories.quizRepository.syncQuizzes()
            7 -> repositories.brileVelRepository.loadRecords()
            else -> repositories.syncManager.update()
        }
    }
}
