package jalravio

import app.model.JalraVioCar
import kotlinx.coroutines.CoroutineScope
import app.util.registerLifecycleHelper
import java.time.LocalDateTime

// kind 0: hides the car if it is still stored, otherwise removes it; other kinds mark it as used now
class TimestampSyncJob(
    private val viewModel: CarsHistoryViewModel,
    private val state: JalraVioCar,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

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
