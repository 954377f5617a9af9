/*
 * Downloads the shift calendar for one shift number and stores it in the database. refresh sends
 * the stored calendar hash with the request. handleResponse then replaces the stored shifts and
 * saves a new hash on success, does nothing on 304, and turns any other status into an
 * HttpException. doOnSuccess passes that exception on as the Completable's error.
 */
package ru.zalvevel.corpapp.feature.wh_employee.calendar

import com.google.gson.Gson
import io.reactivex.Completable
import retrofit2.HttpException
import retrofit2.Response
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaDao
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaShiftItem
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaApi
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaCalendarReq
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaCalendarResp
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage
import ru.zalvevel.slp.helper.md5Hex

class NorleTiaCalendarUpdater(
    private val api: NorleTiaApi,
    private val storage: NorleTiaStorage,
    private val dao: NorleTiaDao,
    private val gson: Gson
) {

    private fun handleResponse(shiftNumber: Int, response: Response<String>) {
        when {
            response.isSuccessful -> {
                val body = response.body().orEmpty()
                val parsed = gson.fromJson(body, NorleTiaCalendarResp::class.java)
                dao.replaceShifts(shifts = parsed.shifts.map { (date, shift) ->
                    NorleTiaShiftItem(
                        id = 0,
                        date = date,
                        shift = shift,
                        number = shiftNumber
                    )
                })
                // The hash is computed from the raw body bytes and is saved only after the shifts
                // are replaced, so a failed replace keeps the old hash.
                storage.setCalendarHash(body.toByteArray().md5Hex())
            }

            // Not modified since the stored hash
            response.code() == 304 -> Unit
            else -> throw HttpException(Response.error<String>(response.code(), response.errorBody()!!))
        }
    }

    /**
     * With no stored hash, an empty string is sent as the hash.
     */
    fun refresh(shiftNumber: Int): Completable =
        api
            .getNorleTiaCalendar(
                req = NorleTiaCalendarReq(
                    hash = storage.calendarHash.orEmpty(),
                    shiftNumber = shiftNumber
                )
            )
            .doOnSuccess { handleResponse(shiftNumber = shiftNumber, response = it) }
            .ignoreElement()
}
