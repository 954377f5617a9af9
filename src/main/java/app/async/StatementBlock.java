/*
 * A one-argument suspend block that prepares sql on the owner's connection, runs block with the
 * statement and returns block's result. The statement is then passed to h0_2.i together with the
 * thrown error on failure or null on success, so that call happens on both paths.
 */
package app.async;

import app.work.h0_2;

public final class StatementBlock extends cj.i implements kotlin.jvm.functions.Function1<Object, Object> {
    public final IntervalState owner;
    public final String sql;
    public final kotlin.jvm.functions.Function1 block;

    public StatementBlock(IntervalState owner, String sql, kotlin.jvm.functions.Function1 block, kotlin.coroutines.Continuation completion) {
        super(1, completion);
        this.owner = owner;
        this.sql = sql;
        this.block = block;
    }

    @Override
    public final Object invoke(Object completion) {
        // Each invocation builds a fresh instance bound to the given continuation and runs its
        // body at once with Unit.
        return new StatementBlock(this.owner, this.sql, this.block, (kotlin.coroutines.Continuation) completion).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object outcome) {
        Object suspended = bj.a_2.COROUTINE_SUSPENDED;
        k7.w_2.v(outcome);
        t6.c_2 statement = this.owner.connection.p0(this.sql);
        kotlin.jvm.functions.Function1 block = this.block;
        Object result;
        try {
            result = block.invoke(statement);
        } catch (Throwable e) {
            // The inner try rethrows e unchanged, while its finally hands the statement and e to
            // h0_2.i before the error propagates.
            try {
                throw e;
            } finally {
                h0_2.i(statement, e);
            }
        }
        h0_2.i(statement, null);
        return result;
    }
}
