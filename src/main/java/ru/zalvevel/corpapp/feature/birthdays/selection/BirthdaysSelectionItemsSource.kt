/*
 * Builds the list of groups and employees shown on the birthday selection screen and returns it as
 * one Single. Blank search text loads birthdays keyed by the group argument, then the groups and,
 * when a group is given, its employees who have a birthday set. Non-blank text looks up groups by
 * the text and employees through observeByGroupId with the same text. Both branches put groups
 * before employees and finally drop the current user's own entry. The blocking calls inside the
 * map lambdas run on whatever thread subscribes, so callers must subscribe off the main thread.
 */
package ru.zalvevel.corpapp.feature.birthdays.selection

import io.reactivex.Single
import javax.inject.Inject
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao
import ru.zalvevel.corpapp.core.database.dao.employes.Employee
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroup
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao
import ru.zalvevel.corpapp.core.storage.items.UserStorage

class BirthdaysSelectionItemsSource @Inject constructor(
    private val employeeDao: EmployeeDao,
    private val employersGroupDao: EmployersGroupDao,
    private val birthdayDao: BirthdayDao,
    private val userStorage: UserStorage
) {
    /**
     * A null groupIdArg selects the top-level view, where no employees are listed. The Boolean
     * passed as each item's third argument comes from a DAO lookup or from the loaded birthdays.
     */
    fun searchItems(
        groupIdArg: String?,
        searchText: String
    ): Single<List<BirthdaysSelectionItem>> {
        return if (searchText.isBlank()) {
            birthdayDao.findBirthdayById(groupIdArg.orEmpty()).map { birthdays ->
                val groupId = groupIdArg
                val groups: List<EmployersGroup>
                val employees: List<Employee>
                if (groupId == null) {
                    // Without a group: take the groups nested in the top-level ones
                    groups = employersGroupDao.observeById("").blockingFirst().map { it.id }
                        .let { employersGroupDao.insertSingle(it).blockingGet() }
                    employees = emptyList()
                } else {
                    groups = employersGroupDao.observeById(groupId).blockingFirst()
                    // Employees with a null birthday are never offered for selection.
                    employees = employeeDao.observeByGroupId(groupId).blockingFirst().filter { it.birthday != null }
                }

                // Each group costs one existsById call, so a list of 20 groups makes 20
                // synchronous lookups inside this map.
                groups.map {
                    BirthdaysSelectionItem(
                        it,
                        null,
                        birthdayDao.existsById(it.id)
                    )
                } +
                    employees.map {
                        BirthdaysSelectionItem(
                            null,
                            it,
                            birthdays.firstOrNull { birthday ->
                                birthday.id == it.id
                            } != null
                        )
                    }
            }
        } else {
            // Only the first emission is used; if the stream fails or completes empty, the groups
            // become an empty list so the employee part still runs.
            employersGroupDao.observeByGroup(searchText).firstOrError()
                .onErrorReturnItem(emptyList())
                .map { employersGroups ->
                    val employees = employeeDao.observeByGroupId(searchText)
                        .blockingFirst()
                        .filter {
                            it.birthday != null
                        }
                    employersGroups.map {
                        BirthdaysSelectionItem(
                            it,
                            null,
                            birthdayDao.existsById(it.id)
                        )
                    } + employees.map {
                        BirthdaysSelectionItem(
                            null,
                            it,
                            birthdayDao.existsByGroupId(it.id)
                        )
                    }
                }
        }
            .map {
                // Runs after either branch. Group items have a null employee, so they are kept
                // unless getUserId() itself returns null.
                it.filter { currentItem ->
                    currentItem.employee?.id != userStorage.getUserId()
                }
            }
    }
}
