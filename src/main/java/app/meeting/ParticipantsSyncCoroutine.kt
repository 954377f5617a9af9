/*
 * Wraps one call to the participant sync helper in a suspendable state machine. At label 0 it
 * rethrows any failure result, sets label 1, and starts the sync with itself as the continuation.
 * If the sync suspends, the marker is returned, and a later resume checks the outcome at label 1.
 * invoke always builds a new instance, so label state is never reused between runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.meeting

import app.coroutines.StringBuilderHelper
import app.workmanager.WorkUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class ParticipantsSyncCoroutine(
    val repository: MeetingConfirmDao,
    val meetingId: Long,
    val participants: java.util.ArrayList<String>,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), (Continuation<Any?>) -> Any? {
    /**
     * 0 means the sync has not started and 1 means it was started; any other value throws.
     */
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                WorkUtils.throwIfFailure(result)
                // This must be set before the call, because a resume after suspension reads it to
                // reach branch 1.
                this.label = 1
                if (StringBuilderHelper.syncParticipants(
                        repository,
                        meetingId,
                        participants,
                        this as Continuation<Any?>
                    ) === suspended
                ) {
                    return suspended
                }
            }

            1 -> {
                // Only a failure result is acted on here, by throwing; a success value is ignored
                // and Unit is returned.
                WorkUtils.throwIfFailure(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun invoke(p1: Continuation<Any?>): Any? =
        ParticipantsSyncCoroutine(repository, meetingId, participants, p1).invokeSuspend(Result.success(Unit))

}
