/*
 * Moves the depth counter of its target up or down by one. Kind 0 casts the target to Composer and
 * any other kind casts it to BitmaskCounter, so a mismatched target throws ClassCastException.
 */
package app.continuation;

import app.counters.BitmaskCounter;

public final class CounterRef {
    public final int kind;
    public final Object target;

    public CounterRef(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void decrement() {
        switch (this.kind) {
            case 0:
                ((Composer) this.target).depth--;
                return;
            default:
                ((BitmaskCounter) this.target).depth--;
                return;
        }
    }

    public final void increment() {
        switch (this.kind) {
            case 0:
                ((Composer) this.target).depth++;
                return;
            default:
                ((BitmaskCounter) this.target).depth++;
                return;
        }
    }
}
