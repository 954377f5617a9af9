package ru.zalvevel.corpapp.feature.profile

import io.reactivex.Single
import ru.zalvevel.corpapp.core.database.dao.profile.Profile
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.feature.pass_card.PassCardWidgetProvider
import ru.zalvevel.corpapp.feature.shortcuts.ShortcutsUpdater

class ProfileUpdater(
    private val employeesApi: EmployeesApi,
    private val profileDao: ProfileDao,
    private val userStorage: UserStorage,
    private val shortcutsUpdater: ShortcutsUpdater
) {

    fun loadProfile(): Single<Profile> {
        // A missing "name" or "id" entry makes its cast throw, so the Single fails and nothing is
        // stored. Phone lists drop duplicates but keep first-seen order; manager phones put extra
        // phones first and become null when empty.
        return employeesApi.getProfile()
            .map { resp ->
                Profile(
                    tabNumber = resp.tabNumber,
                    fullName = resp.fullName,
                    firstName = resp.firstName["name"] as String,
                    companyName = resp.company["name"] as String,
                    hiredAt = resp.hiredAt,
                    departmentUid = resp.department["id"] as String,
                    departmentName = resp.department["name"] as String,
                    isManager = resp.isManager ?: false,
                    canUseTaxi = resp.canUseTaxi ?: false,
                    phones = (
                        resp.contacts.phones +
                            resp.contacts.extraPhones
                        ).toSet().toList(),
                    addressParts = resp.contacts.addressParts,
                    addressReg = resp.contacts.addressReg,
                    privateEmail = resp.contacts.privateEmail?.takeIf { it.isNotBlank() },
                    managerName = resp.manager?.name?.takeIf { it.isNotBlank() },
                    managerPhones = (
                        resp.manager?.contacts?.extraPhones.orEmpty() +
                            resp.manager?.contacts?.phones.orEmpty()
                        ).toSet().toList().ifEmpty { null },
                    hasSalaryCard = resp.hasSalaryCard ?: false,
                    workShift = resp.workShift?.name
                )
            }
            .doOnSuccess {
                // Checked before saving: whether no profile was stored yet
                val isFirstProfile = profileDao.findProfile().isEmpty().blockingGet()

                // Must stay after the emptiness lookup, or isFirstProfile would always be false.
                profileDao.replaceProfile(it)

                updatePassCardWidget(isFirstProfile = isFirstProfile)

                // blockingAwait runs inside doOnSuccess, so the Single emits only after the
                // shortcuts update finishes, and any error there makes it fail even though the
                // profile is already saved.
                shortcutsUpdater.updateAsync().blockingAwait()
            }
    }

    private fun updatePassCardWidget(isFirstProfile: Boolean) {
        if (isFirstProfile && !userStorage.hasMainUserId()) {
            PassCardWidgetProvider.updateWidgets()
        }
    }

    fun loadDays(): Single<Int?> {
        return employeesApi.getDays()
            .map {
                // Null when the response has no "days" key.
                it["days"]
            }
    }
}
