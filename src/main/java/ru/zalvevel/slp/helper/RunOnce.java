/*
 * Runs a block only on the first runOnce call; executed is set before the block runs, so a block
 * that throws is not run again.
 */
package ru.zalvevel.slp.helper;

public final class RunOnce {
    public boolean executed;

    public final void runOnce(kotlin.jvm.functions.Function0 block) {
        if (!this.executed) {
            this.executed = true;
            block.invoke();
        }
    }
}
