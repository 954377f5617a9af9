/*
 * Fetches birthdays in the current user's department up to two weeks ahead and saves them as local
 * Birthday rows. The profile comes from the DAO or, when none is stored, from the profile loader.
 * Its department id both filters the request and tags every saved row.
 */
package ru.zalvevel.corpapp.feature.birthdays

import io.reactivex.Completable
import java.time.ZoneId
import java.time.ZoneOffset
import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.feature.profile.ProfileUpdater
import ru.zalvevel.slp.util.toLocalDateTime

class BirthdaysUpdater(
    private val employeesApi: EmployeesApi,
    private val birthdayDao: BirthdayDao,
    private val profileDao: ProfileDao,
    private val profileUpdater: ProfileUpdater,
    private val currentDateWrapper: CurrentDateWrapper
) {
    // Загружаем дни рождения в пределах 14 дней,
    // год в дате заменяем на 4, то есть на високосный
    fun syncBirthdays(): Completable {
        // The variable is set inside flatMap and read later in doOnSuccess, so each saved row
        // carries the department that was queried.
        var updatedDepartmentId = ""
        return profileDao.findProfile()
            .switchIfEmpty(profileUpdater.loadProfile())
            .flatMap { profile ->
                updatedDepartmentId = profile.departmentId
                employeesApi.getBirthdays(
                    departmentId = updatedDepartmentId,
                    birthdayTo = toLocalDateTime(currentDateWrapper.getCurrentMillis(), ZoneId.systemDefault())
                        .plusDays(14)
                        .withHour(0).withMinute(0).withSecond(0).withNano(0)
                        .toInstant(ZoneOffset.UTC)
                        .toString()
                )
            }.doOnSuccess { res ->
                birthdayDao.insertGroups(
                    res.map { obj ->
                        Birthday(
                            id = obj.id,
                            employeeName = obj.name,
                            barcode = obj.barcode?.takeIf { it.isNotBlank() },
                            jobTitle = obj.jobTitle?.get("name")?.takeIf { it.isNotBlank() },
                            birthdate = obj.birthday.toLocalDate().withYear(4),
                            groupId = updatedDepartmentId,
                            null,
                            null
                        )
                    }
                )
            }.ignoreElement()
    }
}
