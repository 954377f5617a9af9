/*
 * Removes a visitor pass through the history view model's applications DAO and then runs further
 * queries on the pass's car, and separately empties whole tables by name. Calling the object as a
 * suspend lambda runs removePass with the constructor's host and record. Each database step goes
 * through AppHelpers.runDbQueryWithContext with a DaoOperation whose number selects the query.
 */
package app.sync.db

import app.async.DualDispatch
import app.model.JalraVioCar
import app.model.PassRecord
import app.records.DaoOperation
import timber.log.Timber
import util.AppHelpers
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class ClearTablesJob(
    private val host: VisitorsHistoryViewModel,
    private val arg: PassRecord,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = removePass(host, arg)

    // Removes the pass, then handles the car's record if the car entry is hidden.
    suspend fun removePass(host: VisitorsHistoryViewModel, arg: PassRecord) {
        val activeApplicationDao = host.applicationsDao
        try {
            val passId = arg.id
            // The pass step runs first; the car steps start only after it returns and only when
            // carId is not null.
            val dbResult2 = AppHelpers.runDbQueryWithContext(
                activeApplicationDao.database,
                DaoOperation(passId, 4),
                false,
                true
            )

            val carId = arg.carId
            if (carId != null) {
                // The car by id (ApplicationDao.getById's query, operation 8).
                val visitorAndCarEntry = AppHelpers.runDbQueryWithContext(
                    activeApplicationDao.database,
                    DaoOperation(carId, activeApplicationDao, 8),
                    true,
                    false
                ) as JalraVioCar
                // A car that is not hidden is left untouched.
                if (visitorAndCarEntry.isHided) {
                    val dbResult3 = AppHelpers.runDbQueryWithContext(
                        activeApplicationDao.database,
                        DaoOperation(carId, 5),
                        true,
                        false
                    ) as Boolean
                    // Operation 6 runs only when operation 5 returns false for the same car id.
                    if (!dbResult3) {
                        AppHelpers.runDbQueryWithContext(
                            activeApplicationDao.database,
                            DaoOperation(carId, 6),
                            false,
                            true
                        )
                    }
                }
            }
        } catch (t: Throwable) {
            // Cancellation is not logged and other failures are logged at debug level; nothing is
            // rethrown.
            if (t !is CancellationException) Timber.d(t)
        }
    }

    suspend fun clearTables(connection: DualDispatch, tables: Array<String>) {
        for (table in tables) {
            // Backticks quote the name, so a table named order gives DELETE FROM `order`; an empty
            // array runs no statements.
            val sql = "DELETE FROM `$table`"
            // Each DELETE completes before the loop moves on, so tables are cleared one at a time
            // in array order.
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { io.sentry.config.a_2.u(connection, sql, it) }
        }
    }
}
