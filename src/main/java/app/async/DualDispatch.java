/*
 * Adapts either an IntervalState (kind 0) or a FlashClickListener (any other kind) to the two
 * interfaces. c returns the target's connection, and d runs the SQL with the block through
 * usePrepared or perform. A target of the wrong type for its kind fails with ClassCastException on
 * first use.
 */
package app.async;

public final class DualDispatch implements CancelListener, k6.n_2 {
    public final int kind;
    public final Object target;

    public DualDispatch(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final t6.a_2 c() {
        switch (this.kind) {
            case 0:
                return ((IntervalState) this.target).connection;
            default:
                return ((FlashClickListener) this.target).connection;
        }
    }

    @Override
    public final Object d(String sql, kotlin.jvm.functions.Function1 block, cj.c_2 completion) {
        switch (this.kind) {
            case 0:
                return ((IntervalState) this.target).usePrepared(sql, block, completion);
            default:
                return ((FlashClickListener) this.target).perform(sql, block, completion);
        }
    }
}
