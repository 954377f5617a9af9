package gp

import androidx.room.PooledConnection
import androidx.room.execSQL
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Stands for the transaction body of Room's clearing of all tables, a library internal type that
 * R8 merged into app/coroutines/TaskCoroutine (kind 25); the program never constructs it. Run in
 * the transaction, it deletes every row of each table named in [a].
 */
class d_2(@JvmField val a: Array<String>, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { clear(scope as PooledConnection) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun clear(connection: PooledConnection) {
        for (table in a) {
            connection.execSQL("DELETE FROM `$table`")
        }
    }
}
