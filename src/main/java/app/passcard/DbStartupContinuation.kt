package app.passcard

import kotlinx.coroutines.reactive.awaitFirst
import ru.zalvevel.corpapp.core.database.RoomDb

/**
 * Coroutine body shared by two call sites, picked by [kind]:
 * 0 returns the first value emitted by the profile flow of the database,
 * any other value tells whether the given count is positive.
 */
class DbStartupContinuation(val kind: Int) : suspend (Any?) -> Any? {

    override suspend fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                return RoomDb.getInstance().profileDao().observeProfile().awaitFirst()
            }
            else -> {
                // The argument must be a Number or the cast throws; toInt truncates, so 0.9 counts
                // as not positive.
                val count = (arg as Number).toInt()
                return count > 0
            }
        }
    }
}
