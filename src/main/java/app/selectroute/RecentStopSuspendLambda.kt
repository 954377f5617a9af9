/*
 * Launched on the view model's scope from SelectRouteCallbacks. The deletion path runs a DAO query
 * block through AppHelpers.runDbQueryWithContext. The apply path updates routeState under a
 * loading flag and signals completion through loadingLive.
 */
package app.selectroute

import util.AppHelpers
import kotlinx.coroutines.CoroutineScope
import app.dispatch.StateDispatcher as QueryBlock
import app.coroutine2.RecentStop
import ru.zalvevel.slp.helper.RunOnce

/**
 * Coroutine body for a recent stop: kind 0 deletes it, any other kind applies it to the record.
 */
class RecentStopSuspendLambda(
    val viewModel: RouteSelectViewModel,
    val recentStop: RecentStop,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val dao = viewModel.recentStopDao
                AppHelpers.runDbQueryWithContext(dao.api, QueryBlock(28, dao, recentStop), false, true)
            }
            else -> {
                val draft = viewModel.routeState
                val loading = draft.loadingState
                // The loading flag is raised before any update and cleared in finally, so it
                // resets whether the update succeeds or fails.
                loading.value = true
                try {
                    // The !! operators throw when no last station or time direction uuids are set,
                    // and that failure goes to handleError like any other.
                    draft.updateRecord(
                        draft.lastStationUuid!!,
                        draft.getTimeDirectionUuids()!!,
                        recentStop.routeUuid,
                        recentStop.stationUuid
                    )
                    draft.selectedRouteUuid = recentStop.routeUuid
                    draft.selectStation(recentStop.stationUuid)
                    viewModel.loadingLive.value = RunOnce()
                } catch (e: Throwable) {
                    viewModel.handleError(e, true, true)
                } finally {
                    loading.value = false
                }
            }
        }
    }
}
