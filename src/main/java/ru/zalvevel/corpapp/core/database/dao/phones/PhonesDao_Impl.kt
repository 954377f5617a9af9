/*
 * Carries out the PhonesDao operations on the phones table through the RoomDatabase connection.
 * The lookup is wrapped in an RxJava Maybe and runs when subscribed. Inserts and deletes run
 * blocking on the calling thread, each inside its own write transaction. replacePhones opens one
 * outer transaction and reuses the base class body, whose deleteAll and insertAll calls dispatch
 * back to the overrides here.
 */
package ru.zalvevel.corpapp.core.database.dao.phones

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import io.reactivex.Maybe
import kotlin.reflect.KClass

class PhonesDao_Impl(
    private val __db: RoomDatabase,
) : PhonesDao() {
    /**
     * Binds number to placeholder 1 and name to placeholder 2, matching the column order in the
     * query; with OR REPLACE a conflicting row is overwritten instead of failing the batch.
     */
    private val insertionAdapter = object : EntityInsertAdapter<Phone>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `phones` (`number`,`name`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: Phone) {
            statement.bindText(1, entity.number)
            statement.bindText(2, entity.name)
        }
    }

    /**
     * Matches any number that contains phoneNumber: for input 1234 the pattern becomes %1234%, so
     * a stored +71234567 matches. A % or _ in the input also acts as a wildcard, and an empty
     * input matches every non-null number. A null result ends the Maybe empty.
     */
    override fun findByNumber(phoneNumber: String): Maybe<Phone> {
        val _sql: String = "SELECT * FROM phones WHERE number LIKE '%' || ? || '%' LIMIT 1"
        return RxRoom.createMaybe(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, phoneNumber)
                val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "number")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _result: Phone?
                if (_stmt.step()) {
                    val _tmpNumber: String
                    _tmpNumber = _stmt.getText(_columnIndexOfNumber)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    _result = Phone(_tmpNumber,_tmpName)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun insertAll(phones: List<Phone>) {
        performBlocking(__db, false, true) { _connection ->
            insertionAdapter.insert(_connection, phones)
        }
    }

    override fun deleteAll() {
        val _sql: String = "DELETE FROM phones"
        performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Both nested writes join this outer transaction, so a failure in insertAll also undoes the
     * delete.
     */
    override fun replacePhones(phones: List<Phone>) {
        performBlocking(__db, false, true) { _connection ->
            super@PhonesDao_Impl.replacePhones(phones)
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
