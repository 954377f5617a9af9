package app.passcard

import app.profile.AppDatabase
import kotlin.coroutines.Continuation
import ru.zalvevel.corpapp.core.database.RoomDb

/**
 * The pass-card widget's profile load, which PassCardWidgetUpdater.runWidgetTask runs on the IO
 * dispatcher as WidgetCoroutine(arity, completion, kind): the stored profile of the profile table,
 * or null when there is none. Kind 0 is the only one built.
 */
class WidgetCoroutine(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? =
        AppDatabase(RoomDb.getInstance()).observeProfile().blockingGet()
}
