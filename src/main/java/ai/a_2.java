package ai;

import kotlin.NoWhenBranchMatchedException;

/**
 * Kotlin's NoWhenBranchMatchedException under its renamed name. The int only tells the call sites
 * apart; the form with a Throwable carries it on as the cause.
 */
public final class a_2 extends NoWhenBranchMatchedException {
    public a_2(int site) {
        super();
    }

    public a_2(Throwable cause, int site) {
        super(cause);
    }
}
