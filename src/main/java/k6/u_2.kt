package k6

import androidx.room.RoomDatabase
import androidx.room.Transactor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Room's RoomDatabase under its renamed name: k() is the query context, b the transaction
 * context, n() whether the database runs in compatibility mode (with an open helper), a()/b() the
 * main-thread and suspending-transaction checks, i the suspending transaction's context, q() whether
 * it is open, o() whether a transaction is open, t() a pooled connection for a suspending block.
 */
abstract class u_2 : RoomDatabase() {
    fun k(): coroutines.context.h_2 = coroutines.context.h_2.of(getQueryContext())

    val b: CoroutineContext
        get() = transactionExecutor.asCoroutineDispatcher()

    val i: ThreadLocal<CoroutineContext>
        get() = suspendingTransactionContext

    fun n(): Boolean = inCompatibilityMode()

    fun a() = assertNotMainThread()

    fun b() = assertNotSuspendingTransaction()

    fun q(): Boolean = isOpen

    fun o(): Boolean = inTransaction()

    @Suppress("UNCHECKED_CAST")
    suspend fun <R> t(isReadOnly: Boolean, block: Function2<*, *, *>): R =
        useConnection(isReadOnly, block as suspend (Transactor) -> R)
}
