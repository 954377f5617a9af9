package jalravio

import app.config.IntArrayConverters
import app.model.ApplicationDao
import app.model.JalraVioCar
import app.records.DaoOperation
import util.AppHelpers
import kotlinx.coroutines.CoroutineScope
import app.util.registerLifecycleHelper
import java.time.LocalDateTime
import kotlin.coroutines.Continuation

// kind 0: hides the car if it is still stored, otherwise removes it; other kinds mark it as used now
class TimestampSyncJob(
    private val viewModel: CarsHistoryViewModel,
    private val state: JalraVioCar,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    /** The delete click's form: kind 0. */
    constructor(viewModel: CarsHistoryViewModel, state: JalraVioCar, continuation: Continuation<*>?) : this(viewModel, state, 0)

    /** The car click's form, with the arguments swapped: kind 1. */
    constructor(state: JalraVioCar, viewModel: CarsHistoryViewModel, continuation: Continuation<*>?) : this(viewModel, state, 1)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val id = state.id
                val dao = viewModel.applicationsDao
                // A car that a stored visitor still names (operation 5) is kept and only flagged
                // hidden; any other car is deleted by id (operation 6).
                if (AppHelpers.runDbQueryWithContext(dao.database, DaoOperation(id, 5), true, false) as Boolean) {
                    state.isHided = true
                    update(dao, state)
                } else {
                    AppHelpers.runDbQueryWithContext(dao.database, DaoOperation(id, 6), false, true)
                }
            }
            else -> {
                state.usedAt = LocalDateTime.now()
                update(viewModel.applicationsDao, state)
                // The listener, if one is set, is told only after the new timestamp is saved.
                CarsHistoryViewModel.cachedDatabase?.invoke(state)
                registerLifecycleHelper(viewModel.statusLiveData)
            }
        }
    }

    /** Writes every column of the car back to its row in patrushi_pass_cars, by id. */
    private suspend fun update(dao: ApplicationDao, car: JalraVioCar) {
        AppHelpers.runDbQueryWithContext(dao.database, { connection ->
            val statement = (connection as t6.a_2).p0(
                "UPDATE patrushi_pass_cars SET brand = ?, model = ?, number = ?, hided = ?, used_at = ? WHERE id = ?"
            )
            try {
                statement.bindText(1, car.brand)
                statement.bindText(2, car.model)
                statement.bindText(3, car.number)
                statement.bindLong(4, if (car.isHided) 1L else 0L)
                statement.bindText(5, IntArrayConverters.formatDateTime(car.usedAt))
                statement.bindLong(6, car.id.toLong())
                statement.step()
            } finally {
                statement.close()
            }
        }, false, true)
    }
}
