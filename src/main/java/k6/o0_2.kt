package k6

import androidx.room.execSQL
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Stands for the transaction body of Room's trigger sync, a library internal type that R8 merged
 * into app/coroutines/TaskCoroutine (kind 26); the program never constructs it. For each table of
 * tracker [b], ADD in [a] starts tracking it (a row in the modification log and a trigger for
 * every write) and REMOVE stops it (its triggers are dropped), on connection [c].
 */
class o0_2(
    @JvmField val a: Array<j_2?>,
    @JvmField val b: p0_2,
    @JvmField val c: f0_2,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { sync() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun sync() {
        a.forEachIndexed { tableId, action ->
            val table = b.g[tableId]
            when (action) {
                j_2.ADD -> {
                    c.usePrepared("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)") { statement ->
                        statement.bindLong(1, tableId.toLong())
                        statement.step()
                    }
                    for (write in WRITES) {
                        c.execSQL(
                            "CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_${table}_$write` " +
                                "AFTER $write ON `$table` BEGIN UPDATE room_table_modification_log " +
                                "SET invalidated = 1 WHERE table_id = $tableId AND invalidated = 0; END"
                        )
                    }
                }
                j_2.REMOVE -> for (write in WRITES) {
                    c.execSQL("DROP TRIGGER IF EXISTS `room_table_modification_trigger_${table}_$write`")
                }
                else -> {}
            }
        }
    }

    private companion object {
        val WRITES = arrayOf("INSERT", "UPDATE", "DELETE")
    }
}
