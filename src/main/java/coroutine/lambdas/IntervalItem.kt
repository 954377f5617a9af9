package coroutine.lambdas

import app.gym.DaoAction
import timber.log.Timber
import app.employers.Employee
import app.meeting.MeetingGroupMember
import app.meeting.group.GroupViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.awaitSingleOrNull
import util.AppHelpers as DbUtil

/**
 * The suspend block the meeting group screen launches when it edits a stored group
 * (GroupViewModel: IntervalItem(vm, null, 2)); launched as app.disease.SuspendDispatcher is. Kind 2,
 * the only one built, loads the group's members into membersData.
 */
class IntervalItem(
    private val viewModel: GroupViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?, Continuation<Any?>) -> Any? {

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { loadMembers(viewModel) }.startCoroutineUninterceptedOrReturn(completion)

    /** Errors are only logged, as SuspendDispatcher.loadGroup does for the group's name. */
    suspend fun loadMembers(vm: GroupViewModel) {
        try {
            @Suppress("UNCHECKED_CAST")
            val members = DbUtil.runDbQueryWithContext(vm.meetingDao.database, DaoAction(14, vm.groupId!!) as (Any?) -> Any?, true, false) as List<MeetingGroupMember>
            // Each member's job title comes from the directory, as a meeting's participants get theirs
            // (MeetingViewModel.fillJobTitles); the member rows show it.
            for (member in members) {
                member.jobTitle = (vm.employeeDao.fetchEmployer(member.userUuid).awaitSingleOrNull() as Employee?)?.position ?: "<job_title>"
            }
            vm.membersData.value = members
        } catch (e: Throwable) {
            if (e !is CancellationException) Timber.e(e)
        }
    }
}
