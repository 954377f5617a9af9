package app.coroutines2

import app.data.dao.DaoDispatcher
import app.employers.EmployerGroupsRepository
import app.employers.Employee
import app.employers.EmployersGroup
import app.employers.EmployersRepository
import app.meeting.MeetingGroup
import app.meeting.MeetingGroupMember
import app.meeting.MeetingRecordDao
import io.reactivex.Flowable
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.awaitSingleOrNull
import util.AppHelpers

/**
 * The participants picker's rows (ParticipantsSelectionViewModel's `dispatchers`, built by its
 * factory from the employee, employee group and meeting DAOs). y is the list SyncCoroutine kind 2
 * loads: with a query, the matching departments and employees; in a meeting group (groupId), its
 * members; else the meeting groups (withGroups, at the top only), the departments under
 * departmentUuid (the top ones, parent "", without it) and that department's employees. An
 * employee row is marked when its id is among the picks (selected).
 */
class ParticipantsSelectionRepository(
    val employeeDao: EmployersRepository,
    val groupDao: EmployerGroupsRepository,
    val meetingDao: MeetingRecordDao,
) {
    suspend fun y(departmentUuid: String?, withGroups: Boolean, groupId: Long?, query: String, selected: Set<*>): List<SelectionItem> {
        val items = ArrayList<SelectionItem>()
        if (query.isNotEmpty()) {
            (groupDao.searchEmployerGroups(query) as Flowable<List<EmployersGroup>>).awaitFirst().forEach { items.add(SelectionItem(it, null, null, null, false, 0)) }
            (employeeDao.searchEmployers(query) as Flowable<List<Employee>>).awaitFirst().forEach { items.add(SelectionItem(null, it, null, null, it.id in selected, 0)) }
            return items
        }
        if (groupId != null) {
            (meetingDao.loadRecord(groupId) as List<MeetingGroupMember>)
                .mapNotNull { employeeDao.fetchEmployer(it.userUuid).awaitSingleOrNull() as Employee? }
                .forEach { items.add(SelectionItem(null, it, null, null, it.id in selected, 0)) }
            return items
        }
        if (withGroups && departmentUuid == null) {
            (AppHelpers.runDbQueryWithContext(meetingDao.database, DaoDispatcher(17), true, false) as List<MeetingGroup>)
                .forEach { items.add(SelectionItem(null, null, it, null, false, 0)) }
        }
        (groupDao.observeChildGroups(departmentUuid ?: "") as Flowable<List<EmployersGroup>>).awaitFirst().forEach { items.add(SelectionItem(it, null, null, null, false, 0)) }
        if (departmentUuid != null) {
            (employeeDao.observeEmployersByGroup(departmentUuid) as Flowable<List<Employee>>).awaitFirst().forEach { items.add(SelectionItem(null, it, null, null, it.id in selected, 0)) }
        }
        return items
    }
}
