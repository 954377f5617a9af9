package a5

import app.store.FinalState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * Stands for flows that R8 merged into one class, library internals built on flow b. Kind 0, built
 * by app/coroutines/TaskCoroutine (kind 3, DataStore's data flow), turns the store's states into
 * their data: a read failure is thrown, a closed or unread store is DataStore's bug. Kind 4, built by
 * app/foodrecord/ui/RecordsObserver, is Room's Rx query stream: the query's results without nulls
 * (filterNotNull). Each hands on to kotlinx.
 */
class r_2(@JvmField val kind: Int, @JvmField val b: Any?) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val source = b as Flow<Any?>
        when (kind) {
            0 -> source.map {
                when (it) {
                    is z0_2 -> throw it.b
                    is c_2 -> it.b
                    is FinalState, is i1_2 -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                    else -> throw IllegalStateException("unknown state $it")
                }
            }.collect(collector)
            4 -> source.filterNotNull().collect(collector)
            else -> throw IllegalStateException("kind $kind is not built")
        }
    }
}
