package app.async;

/**
 * Stands for Room's transaction-scoped connection as app/async/DualDispatch (other kinds) hands on
 * to it: the connection it wraps, and perform, which runs a prepared statement through block and
 * resumes completion with the result. The program never constructs it.
 */
public abstract class FlashClickListener {
    public final t6.a_2 connection;

    protected FlashClickListener(t6.a_2 connection) {
        this.connection = connection;
    }

    public abstract Object perform(String sql, kotlin.jvm.functions.Function1 block, cj.c_2 completion);
}
