/*
 * Saves a chosen address to the server and then to the local profile. It first fetches the current
 * contacts map and replaces only its "post_address" entry with a ten-key map built from the item.
 * It then sends the whole map back as a JSON string. Only after that request succeeds is the same
 * address map written into the stored profile. The returned Completable carries no value.
 */
package ru.zalvevel.corpapp.feature.profile.change_address

import io.reactivex.Completable
import io.reactivex.Single
import org.json.JSONObject
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao
import ru.zalvevel.corpapp.core.network.api.employees.AddressesResp
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.slp.network.createHttpException
import javax.inject.Inject

class AddressSaver @Inject constructor(
    private val userStorage: UserStorage,
    private val employeesApi: EmployeesApi,
    private val profileDao: ProfileDao,
    private val analytics: Analytics
) {
    fun saveAddress(address: AddressesResp.Item): Completable {
        // When hasMainUserId() is true, the call fails at once with a 499 error and no request is
        // made.
        return if (userStorage.hasMainUserId()) {
            Completable.error(createHttpException("Denied for fake user", 499))
        } else {
            // The order is fixed: contacts are fetched, then updated, and the local profile is
            // touched only on success; ignoreElement drops the emitted map.
            employeesApi.getContacts()
                .flatMap { contacts ->
                    sendAddressUpdate(address, contacts)
                }.doOnSuccess { newAddress ->
                    storeAddressInProfile(newAddress)
                }.ignoreElement()
        }
    }

    private fun sendAddressUpdate(
        item: AddressesResp.Item,
        contacts: Map<String, Any?>
    ): Single<Map<String, String>> {
        // The copy keeps every other contact key exactly as the server returned it.
        val newContactsMap = contacts.toMutableMap()

        // Null params become "" so all ten keys are always present, and "Поле10" is always empty;
        // for example, a null city gives "Поле2" to "".
        val address = mapOf(
            "Поле1" to (item.params.region ?: ""),
            "Поле2" to (item.params.city ?: ""),
            "Поле3" to (item.params.district ?: ""),
            "Поле4" to (item.params.street ?: ""),
            "Поле5" to (item.params.house ?: ""),
            "Поле6" to (item.params.building ?: ""),
            "Поле7" to (item.params.flat ?: ""),
            "Поле8" to (item.params.postalCode ?: ""),
            "Поле9" to (item.params.comment ?: ""),
            "Поле10" to "",
        )
        newContactsMap["post_address"] = address

        val newContactsString = JSONObject(newContactsMap.toMap()).toString()

        // toSingle emits the same map that was sent, so the local profile stores exactly what the
        // server received.
        return employeesApi.updateAddress(newContactsString)
            .toSingle { address }
    }

    private fun storeAddressInProfile(newAddress: Map<String, String>) {
        // blockingGet blocks the thread running this doOnSuccess until the DAO returns the
        // profile.
        val profile = profileDao.findProfile().blockingGet()
        profile.addressParts = newAddress
        profileDao.replaceProfile(profile)
        analytics.reportMessage("saved", "AddressSaver")
    }
}
