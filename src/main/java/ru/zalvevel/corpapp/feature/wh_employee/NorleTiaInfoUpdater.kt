/*
 * Loads NorleTia salary info and rating for one employee from the API. On each successful response
 * it stamps the response with the values stored on the previous load in the same calendar month,
 * then stores the new values for the next load. The DAO reads and writes run inside doOnSuccess,
 * so they happen only for successful responses, on whatever thread the response arrives on. Errors
 * pass through untouched.
 */
package ru.zalvevel.corpapp.feature.wh_employee

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaDao
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaInfoPrevValues
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaRatingPrevValues
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaApi
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaInfoResp
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaRatingResp
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaReq
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper

@Singleton
class NorleTiaInfoUpdater @Inject constructor(
    private val norleTiaApi: NorleTiaApi,
    private val norleTiaDao: NorleTiaDao,
    private val currentDateWrapper: CurrentDateWrapper
) {
    /**
     * Holds the most recent merged info response. It is null until the first successful load and
     * is written only after a merge finishes.
     */
    var lastInfo: NorleTiaInfoResp? = null
        private set

    private var lastRating: NorleTiaRatingResp? = null

    // Previous values are reused only when they were stored in the current month.
    private fun NorleTiaInfoResp.mergeWithPrevValues() {
        val dt = currentDateWrapper.getNowDateTime().toLocalDate()
        // Both year and month must match, so a value stored in the same month of last year is
        // dropped just like one from last month. In that case every prev field becomes null.
        val prevValues = norleTiaDao.getInfoPrevValues()?.takeIf { it.updatedAt.year == dt.year && it.updatedAt.month == dt.month }
        todaySalaryData.prevAdditions = prevValues?.dayAdditions
        todaySalaryData.prevReturns = prevValues?.dayReturns
        todaySalaryData.prevPenalties = prevValues?.dayPenalties
        monthSalaryData.prevAdditions = prevValues?.monthAdditions
        monthSalaryData.prevReturns = prevValues?.monthReturns
        monthSalaryData.prevPenalties = prevValues?.monthPenalties
        // This overwrites the stored values on every load, so prev reflects the last successful
        // load this month rather than the month's start. For example, loads returning additions 10
        // and then 12 give prevAdditions null (nothing stored yet this month) and then 10.
        norleTiaDao.insertInfoPrevValues(
            NorleTiaInfoPrevValues(
                dayAdditions = todaySalaryData.additions,
                dayReturns = todaySalaryData.returns,
                dayPenalties = todaySalaryData.penalties,
                monthAdditions = monthSalaryData.additions,
                monthReturns = monthSalaryData.returns,
                monthPenalties = monthSalaryData.penalties,
                updatedAt = dt
            )
        )
        lastInfo = this
    }

    private fun NorleTiaRatingResp.mergeWithPrevValues() {
        val dt = currentDateWrapper.getNowDateTime().toLocalDate()
        val prevValues = norleTiaDao.getRatingPrevValues()?.takeIf { it.updatedAt.year == dt.year && it.updatedAt.month == dt.month }
        // The same month rule applies as for info, so prevCurrent is null when no rating was saved
        // earlier this month.
        prevCurrent = prevValues?.rating
        norleTiaDao.saveRatingPrevValues(
            NorleTiaRatingPrevValues(
                rating = current,
                updatedAt = dt
            )
        )
        lastRating = this
    }

    fun loadInfo(employeeId: String): Single<NorleTiaInfoResp> {
        return norleTiaApi.getNorleTiaInfo(
            req = NorleTiaReq(NorleTiaReq.Operation.GET_INFO, employeeId)
        ).doOnSuccess { resp ->
            resp.mergeWithPrevValues()
        }
    }

    fun loadRating(employeeId: String): Single<NorleTiaRatingResp> {
        return norleTiaApi.getNorleTiaRating(
            req = NorleTiaReq(NorleTiaReq.Operation.GET_RATING, employeeId)
        ).doOnSuccess { resp ->
            resp.mergeWithPrevValues()
        }
    }
}
