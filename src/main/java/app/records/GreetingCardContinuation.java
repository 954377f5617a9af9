/*
 * Resumption state for StringBuilderHelper.loadCards: r records the incoming result and re-enters
 * loadCards with itself.
 */
package app.records;

import app.coroutines.StringBuilderHelper;

import cj.c_2;

import java.util.List;

public final class GreetingCardContinuation extends c_2 {
    public GreetingCardDao state;
    public List cards;
    public Object result;
    public int labelBits;
    public final GreetingCardDao outer;

    public GreetingCardContinuation(GreetingCardDao outer, c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits intact, e.g. 1 becomes -2147483647.
        this.labelBits |= Integer.MIN_VALUE;
        return StringBuilderHelper.loadCards(this.outer, null, this);
    }
}
