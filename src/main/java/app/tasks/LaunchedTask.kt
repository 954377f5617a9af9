package app.tasks

import app.meeting.records.RecordsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * A coroutine launched by app.async.SuspendBlock, chosen by [kind]: 1 shows the meeting records
 * that the signed-in user [captured] created and keeps showing them as they change; 2 waits the
 * network controller's timeout and then reports the constraint as not met (stop reason 7, no
 * network) to the producer [captured].
 */
class LaunchedTask(
    private val target: Any?,
    private val captured: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                val viewModel = target as RecordsViewModel
                (viewModel.meetingDao.observeRecordsByCreator(captured as String) as Flow<Any?>).collect {
                    viewModel.records.value = it
                }
            }
            else -> {
                val controller = target as n7.d_2
                delay(controller.b)
                (captured as ProducerScope<Any?>).trySend(n7.b_2(7))
            }
        }
    }
}
