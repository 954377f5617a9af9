/*
 * Fetches the employee's profile over the network, turns the response into a Profile, stores it
 * and refreshes what depends on it. In loadProfile, the mapped profile passes through doOnSuccess,
 * which saves it and then updates the widget and shortcuts with blocking calls, so the Single
 * emits only after these side effects finish. The first-profile check reads the DAO before the
 * replace, and that order matters. loadDays is separate and only maps the vacation response to its
 * "days" entry.
 */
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
        // stored. Phone lists drop duplicates but keep first-seen order: private phones first,
        // manager phones internal first, and null when empty.
        return employeesApi.getProfileInfo()
            .map { resp ->
                Profile(
                    id = resp.id,
                    name = resp.name,
                    company = resp.company["name"] as String,
                    jobTitle = resp.jobTitle["name"] as String,
                    hiredAt = resp.hiredAt,
                    departmentId = resp.department["id"] as String,
                    departmentName = resp.department["name"] as String,
                    isManager = resp.isManager ?: false,
                    canCallTaxi = resp.canCallTaxi ?: false,
                    phones = (
                        resp.contacts.privatePhones +
                            resp.contacts.phones
                        ).toSet().toList(),
                    addressParts = resp.contacts.address,
                    addressReg = resp.contacts.regAddress,
                    privateEmail = resp.contacts.privateEmail?.takeIf { it.isNotBlank() },
                    managerName = resp.manager?.name?.takeIf { it.isNotBlank() },
                    managerPhones = (
                        resp.manager?.contacts?.phones.orEmpty() +
                            resp.manager?.contacts?.privatePhones.orEmpty()
                        ).toSet().toList().ifEmpty { null },
                    hasSalaryCard = resp.hasSalaryCard ?: false,
                    workShift = resp.workShift?.name
                )
            }
            .doOnSuccess {
                // Checked before saving: whether no profile was stored yet
                val isFirstProfile = profileDao.findProfile().isEmpty().blockingGet()

                // The emptiness check above must run before this replace, or isFirstProfile would
                // always be false.
                profileDao.replaceProfile(it)

                updatePassCardWidget(isFirstProfile = isFirstProfile)

                // blockingAwait holds back emission until the shortcuts update finishes; if it
                // errors, the Single fails even though the profile is already saved.
                shortcutsUpdater.updateAsync().blockingAwait()
            }
    }

    /**
     * Refreshes pass-card widgets only when this is the first stored profile and userStorage
     * reports no main user id; later reloads leave widgets untouched.
     */
    private fun updatePassCardWidget(isFirstProfile: Boolean) {
        if (isFirstProfile && !userStorage.hasMainUserId()) {
            PassCardWidgetProvider.updateWidgets()
        }
    }

    fun loadDays(): Single<Int?> {
        return employeesApi.getProfileVacation()
            .map {
                // Looks up the "days" key in the vacation response map.
                it["days"]
            }
    }
}
