package app.async;

/**
 * Stands for Room's pooled connection as app/async/DualDispatch implements it: d runs a prepared
 * statement (sql) through block and resumes completion with its result.
 */
public interface CancelListener {
    Object d(String sql, kotlin.jvm.functions.Function1 block, cj.c_2 completion);
}
