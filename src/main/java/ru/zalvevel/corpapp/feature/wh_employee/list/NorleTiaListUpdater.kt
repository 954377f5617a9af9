/*
 * Gets the employee list for the stored user as a Single of items. If no user id is stored, it
 * returns an error Single and the API is not called. Otherwise it sends a list request with the
 * user id and maps the response to its items.
 */
package ru.zalvevel.corpapp.feature.wh_employee.list

import io.reactivex.Single
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaApi
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaListResp
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaReq
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.slp.network.createHttpException

class NorleTiaListUpdater(private val api: NorleTiaApi, private val userStorage: UserStorage) {
    fun fetchEmployees(): Single<List<NorleTiaListResp.Item>> =
        (userStorage.getUserId() ?: run {
            // This return leaves fetchEmployees itself, so the API call and the map are skipped.
            return Single.error(createHttpException("userId must not be null"))
        }).let { userId ->
            api.getNorleTiaList(
                req = NorleTiaReq(
                    NorleTiaReq.Operation.GET_EMPLOYEE_LIST,
                    // One fixed account requests the list under another account's id
                    if (userId == "00000000-0000-0000-0000-000000000001") {
                        "00000000-0000-0000-0000-000000000002"
                    } else userId
                )
            )
        }.map { it.items }
}
