package jalravio

import app.model.JalraVioCar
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
                // A stored car is kept and only flagged hidden; a car no longer stored gets a
                // delete by id instead.
                if (dao.exists(id)) {
                    state.isHided = true
                    dao.update(state)
                } else {
                    dao.deleteById(id)
                }
            }
            else -> {
                state.usedAt = LocalDateTime.now()
                viewModel.applicationsDao.update(state)
                // The listener, if one is set, is told only after the new timestamp is saved.
                CarsHistoryViewModel.cachedDatabase?.invoke(state)
                registerLifecycleHelper(viewModel.statusLiveData)
            }
        }
    }
}
