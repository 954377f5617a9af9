package app.async;

/**
 * Stands for Room's pooled connection implementation as app/async/DualDispatch (kind 0) hands on
 * to it: the connection it wraps, and usePrepared, which runs a prepared statement through block
 * and resumes completion with the result; execute is its transaction, which app/async/ContinuationM
 * re-enters. The program never constructs it.
 */
public abstract class IntervalState {
    public final t6.a_2 connection;

    protected IntervalState(t6.a_2 connection) {
        this.connection = connection;
    }

    public abstract Object usePrepared(String sql, kotlin.jvm.functions.Function1 block, cj.c_2 completion);

    public abstract Object execute(androidx.room.Transactor.SQLiteTransactionType type, kotlin.jvm.functions.Function2 block, cj.c_2 completion);
}
