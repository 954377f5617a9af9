package k6;

import androidx.room.Transactor;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Room's Transactor (a pooled connection that runs transactions) under its renamed name: a is
 * inTransaction and b withTransaction, each given the caller's continuation.
 */
public interface f0_2 extends Transactor {

    @SuppressWarnings({"rawtypes", "unchecked"})
    default Object a(Object continuation) {
        return inTransaction((Continuation) continuation);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    default Object b(Transactor.SQLiteTransactionType type, Function2 block, Object continuation) {
        return withTransaction(type, block, (Continuation) continuation);
    }
}
