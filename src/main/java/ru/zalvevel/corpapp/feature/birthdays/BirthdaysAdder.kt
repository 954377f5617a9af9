/*
 * Stores employee birthdays in the birthday tables, either one person or a whole employee group
 * with all its subgroups. A group run walks the group tree depth-first. At each node it replaces
 * the stored birthdays with the current members, tags every row with the group the user picked,
 * and saves the collected descendant ids as a BirthdaysGroup. addAll refreshes every saved group
 * this way, drops groups that no longer exist, then uploads the settings. The public methods only
 * wrap this work in Completables, so nothing runs until subscription, and the blocking calls then
 * hold the subscribing thread.
 */
package ru.zalvevel.corpapp.feature.birthdays

import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableFromCallable
import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdaysGroup
import ru.zalvevel.corpapp.core.database.dao.employes.Employee
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroup
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage

class BirthdaysAdder(
    private val birthdayDao: BirthdayDao,
    private val employersGroupDao: EmployersGroupDao,
    private val employeeDao: EmployeeDao,
    private val employeesStorage: EmployeesStorage,
    private val userStorage: UserStorage,
    private val settingsUploader: BirthdaysSettingsUploader
) {

    /**
     * Skips the signed-in user. The employee must have a birthday: a null one throws, and
     * addBirthday's Completable reports that as an error.
     */
    private fun addEmployeeBirthday(employee: Employee) {
        //не добавляем свой день рождения
        if (employee.id != userStorage.getUserId()) {
            // The year becomes 4 so only month and day matter; year 4 is a leap year, so 29
            // February survives, and 1990-02-28 becomes 0004-02-28.
            birthdayDao.insertBirthdays(
                listOf(
                    Birthday(
                        id = employee.id,
                        employeeName = employee.name,
                        barcode = employee.barcode?.takeIf { it.isNotBlank() },
                        jobTitle = employee.position.takeIf { it.isNotBlank() },
                        birthdate = employee.birthday!!.withYear(4),
                        groupId = employee.groupId,
                        selectedGroupId = null,
                        selectedGroupName = null
                    )
                )
            )
        }
    }

    private fun addGroupBirthdays(group: EmployersGroup) {
        val groupIds = mutableListOf<String>()
        // The picked group is both the tag for every row and the first node visited.
        collectGroupBirthdays(groupIds, group, group)
        val birthdaysGroup = BirthdaysGroup(
            id = group.id,
            name = group.name,
            groupIds = groupIds
        )
        birthdayDao.insertBirthdaysGroup(birthdaysGroup)
    }

    private fun collectGroupBirthdays(
        groupIds: MutableList<String>,
        group: EmployersGroup,
        currentGroup : EmployersGroup
    ) {
        birthdayDao.findBirthdaysByGroup(currentGroup.id).ignoreElement().blockingAwait() //todo non-blocking
        // Clears what is stored under this group id before the current members are inserted.
        birthdayDao.deleteByGroupId(currentGroup.id).blockingAwait()
        val birthdays = employeeDao.observeByManagerId(currentGroup.id).blockingFirst() //todo non-blocking
            .filter { it.birthday != null && it.id != userStorage.getUserId() }
            .map {
                // Rows carry the picked root group, not the subgroup they come from, so members of
                // child B under picked A get selectedGroupId A.
                Birthday(
                    id = it.id,
                    employeeName = it.name,
                    barcode = it.barcode?.takeIf { b ->  b.isNotBlank() },
                    jobTitle = it.position.takeIf { b ->  b.isNotBlank() },
                    birthdate = it.birthday!!.withYear(4), //ignore year
                    groupId = it.groupId,
                    selectedGroupId = group.id,
                    selectedGroupName = group.name
                )
            }
        birthdayDao.insertBirthdays(birthdays)
        val groups = employersGroupDao.observeById(currentGroup.id).blockingFirst()
        // Child ids are added before descending, so A with children B and C, and D under B, yields
        // [B, C, D]; the root's own id never enters the list.
        groupIds.addAll(groups.map { it.id })
        groups.forEach { collectGroupBirthdays(groupIds, group, it) }
    }

    private fun performAddAll() {
        // Without contacts nothing happens, and nothing is uploaded either.
        if (employeesStorage.observeContactsAvailable().blockingFirst()) {//todo non-blocking
            birthdayDao.getAllBirthdaysFlw().blockingFirst().forEach { birthdaysGroup ->
                val group = employersGroupDao.findById(birthdaysGroup.id).blockingGet()
                if (group != null) {
                    // The group still exists, so it is rebuilt from the current tree.
                    addGroup(group).blockingAwait()//todo non-blocking

                } else {
                    // The group is gone, so its stored birthdays are removed.
                    birthdayDao.findBirthdaysByGroup(birthdaysGroup.id).ignoreElement().blockingAwait()
                    birthdayDao.deleteByGroupId(birthdaysGroup.id).blockingAwait()
                }
            }
            // The empty default keeps blockingFirst from throwing when the stream completes
            // without items.
            birthdayDao.getAllBirthdays().blockingFirst(emptyList()).forEach { birthday ->
                if (employeeDao.findById(birthday.id).isEmpty().blockingGet()) {
                    birthdayDao.findGroupById(birthday.id).ignoreElement().blockingAwait()
                }
            }
            settingsUploader.upload()
        }
    }

    fun addBirthday(employee: Employee): Completable = CompletableFromCallable { addEmployeeBirthday(employee) }

    fun addGroup(employeeGroup: EmployersGroup): Completable = CompletableFromCallable { addGroupBirthdays(employeeGroup) }

    fun addAll() = CompletableFromCallable { performAddAll() }
}
