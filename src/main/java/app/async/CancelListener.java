package app.async;

/**
 * Stands for Room's pooled connection as app/async/DualDispatch implements it: d runs a prepared
 * statement (sql) through block and resumes completion with its result.
 */
public interface CancelListener {
    Object d(String sql, kj.c_2 block, cj.c_2 completion);
}
